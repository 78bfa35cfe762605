/*
 * Stand-in for the Compose runtime's PersistentCompositionLocalMap (obfuscated name): the values
 * provided for locals at a point of the composition.
 */
package unnamed;

import java.util.Map;

public class sn1 implements ProviderMap {
    final Map<Object, Object> values;

    public sn1(Map<Object, Object> values) {
        this.values = values;
    }

    @Override
    public Object get(Object local) {
        return values.get(local);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sn1 && ((sn1) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
