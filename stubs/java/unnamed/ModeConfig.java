/*
 * Stand-in for a shared configuration with a mode.
 */
package unnamed;

public class ModeConfig {
    public final byte mode;

    public ModeConfig(byte mode) {
        this.mode = mode;
    }
}
