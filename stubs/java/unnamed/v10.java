package unnamed;

/** Stand-in for Compose UI library code: the SoftwareKeyboardController implementation. There is no keyboard to show. Plain: called members only. */
public class v10 extends f92 {
    /** show */
    public void b() {
    }
}
