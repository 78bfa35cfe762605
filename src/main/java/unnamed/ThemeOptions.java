/*
 * OptionSource that keeps a byte variant from construction. getOptions and release read the
 * variant, and getPriority and getLevel switch on it into three branches.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The variant never changes any result: options are always an empty map, priority and level are
 * always 0, and release does nothing.
 */
public final class ThemeOptions implements OptionSource {
    public final byte variant;

    public ThemeOptions(byte variant) {
        this.variant = variant;
    }

    private final void releaseVariantZero() {}

    private final void releaseVariantOne() {}

    private final void releaseOtherVariant() {}

    @Override
    public final Map getOptions() {
        byte variant = this.variant;
        // MapsKt.emptyMap returns Kotlin's shared read-only empty map, so callers cannot add
        // entries to the result.
        return MapsKt.emptyMap();
    }

    @Override
    public final void release() {
        byte variant = this.variant;
    }

    @Override
    public final int getPriority() {
        // Any variant other than 0 or 1, including negative bytes, falls to the default branch.
        switch (variant) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getLevel() {
        switch (variant) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
