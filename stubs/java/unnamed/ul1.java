// Stands in for kotlin.Pair under its obfuscated name (d is first, e is second).
package unnamed;

import java.util.Objects;

/**
 * Stands in for kotlin.Pair under its obfuscated name (d is first, e is second). kotlin.Pair is a
 * final class, so the pair names of the files are this class and its subclasses; equal like the
 * library's, component by component.
 */
public class ul1 {
    public final Object d;
    public final Object e;

    public ul1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ul1 && Objects.equals(d, ((ul1) other).d) && Objects.equals(e, ((ul1) other).e);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(d) * 31 + Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
