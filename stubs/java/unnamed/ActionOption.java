// Stands in for kotlin.Pair under the name of a menu option: labelRes is the first component,
// callback the second; one thing with ul1.
package unnamed;

/**
 * Stands in for kotlin.Pair under the name of a menu option: labelRes is the first component,
 * callback the second; one thing with ul1.
 */
public final class ActionOption extends ul1 {
    public final Object labelRes;
    public final Object callback;

    public ActionOption(Object first, Object second) {
        super(first, second);
        this.labelRes = first;
        this.callback = second;
    }
}
