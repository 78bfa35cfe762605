package unnamed;

/** Stand-in for Compose foundation library code: the text selection's dismisser (clears the selection or menu). Plain: nothing is shown to dismiss. */
public class Dismisser {
    public void dismiss(Object position) {
    }
}
