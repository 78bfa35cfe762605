/*
 * Creates a shared rules object and a mode-1 config once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final DefaultRules sharedRules = new DefaultRules();
    public static final ModeConfig sharedConfig = new ModeConfig((byte) 1);
}
