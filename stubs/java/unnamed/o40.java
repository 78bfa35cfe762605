package unnamed;

/** Stand-in for Compose animation library code: Easing. Plain: called members only. */
public interface o40 {
    float b(float fraction);
}
