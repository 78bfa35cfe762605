package unnamed;

import java.util.List;

/** Stand-in for Compose UI library code: Modifier.Companion (la1.d), the empty modifier. */
public final class la1 implements Modifier {
    public static final la1 d = new la1();

    /** The empty modifier has no elements. */
    @Override
    public void elements(List<oa1> out) {
    }

    /** Any modifier value as a Modifier; null is the empty modifier. */
    static Modifier of(Object modifier) {
        if (modifier instanceof Modifier) {
            return (Modifier) modifier;
        }
        if (modifier instanceof oa1) {
            return Modifier.join((oa1) modifier, null);
        }
        return d;
    }
}
