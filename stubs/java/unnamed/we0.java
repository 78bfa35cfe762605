package unnamed;

/** Stand-in for Compose UI library code: FocusRequester (obfuscated name; it hands on to the first-commit FocusRequester, which is final). Plain: called members only. */
public class we0 {
    public final FocusRequester requester = new FocusRequester();

    /** requestFocus */
    public static void a(we0 requester) {
        FocusRequester.requestFocus(requester.requester);
    }
}
