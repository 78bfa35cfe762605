package unnamed;

/** Stand-in for Compose UI library code: a variant of the platform text input interceptor (chosen by kind). */
public class InterceptorVariant {
    public final int kind;

    public InterceptorVariant(int kind) {
        this.kind = kind;
    }
}
