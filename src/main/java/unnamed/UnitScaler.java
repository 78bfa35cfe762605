/*
 * Declares one method that maps a long and a Density to a float.
 */
package unnamed;

public interface UnitScaler {
    float scale(long j, Density density);
}
