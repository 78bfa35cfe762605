package unnamed;

/** Stand-in for Compose foundation library code: the text field cursor/handle layout policy. Nothing is measured here. Plain: called members only. */
public class xv {
    public xv(Object state, qh2 textState, Object transformation, Object scope, Object onValueChange,
            Object value, Object offsetMapping, Object density, Object manager, int changed) {
    }
}
