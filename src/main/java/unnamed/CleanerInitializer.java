package unnamed;

import kotlin.jvm.functions.Function0;

import uniffi.mail_ffi.UniffiLib;

/**
 * Initializer of the lazily built cleaner of the bindings (UniffiLib's CLEANER$delegate). mode 23
 * builds the cleaner; no other mode is in use.
 */
public final class CleanerInitializer implements Function0<Object> {
    public final byte mode;

    public CleanerInitializer(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 23:
                return UniffiLib.createCleaner();
            default:
                throw new IllegalStateException("no initializer for mode " + this.mode);
        }
    }
}
