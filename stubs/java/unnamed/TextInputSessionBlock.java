package unnamed;

/** Stand-in for Compose UI library code: the session block of establishTextInputSession (a suspend function of the session scope). */
public interface TextInputSessionBlock extends cj0 {
}
