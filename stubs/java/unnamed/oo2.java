// Stands in for kotlin.Unit under its obfuscated name: a is Unit.INSTANCE.
package unnamed;

/** Stands in for kotlin.Unit under its obfuscated name: a is Unit.INSTANCE. */
public final class oo2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private oo2() {
    }
}
