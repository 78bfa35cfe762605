package unnamed;

/** Stand-in for Compose Material library code: the pull-to-refresh state used by the refresh effect (its Animatable). Plain: called members only. */
public class ProviderHolder {
    public final va source = new va(0f);
}
