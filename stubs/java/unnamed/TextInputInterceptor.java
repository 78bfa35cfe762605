package unnamed;

/** Stand-in for Compose UI library code: the platform text input session interceptor local (default none). Plain: called members only. */
public class TextInputInterceptor extends k70 {
    public TextInputInterceptor(Object variant, int flags) {
        super(null);
    }
}
