// Stands in for the state of a library toggle (a tooltip's visibility): enabled is the flag, which
// isActive reads.
package unnamed;

/**
 * Stands in for the state of a library toggle (a tooltip's visibility): enabled is the flag, which
 * isActive reads.
 */
public class ToggleState {
    public boolean enabled;

    public boolean isActive() {
        return enabled;
    }
}
