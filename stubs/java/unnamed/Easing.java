package unnamed;

/** Stand-in for Compose animation library code: Easing. Plain: called members only. */
public interface Easing {
    float b(float fraction);
}
