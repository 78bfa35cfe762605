/*
 * Serializes an AddressSuggestion as a required address string followed by an optional name. The
 * optional name goes through FfiConverterOptionalString.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAddressSuggestion implements FfiConverterRustBuffer<AddressSuggestion> {
    public static final FfiConverterTypeAddressSuggestion INSTANCE = new FfiConverterTypeAddressSuggestion();

    private FfiConverterTypeAddressSuggestion() {
    }

    public long allocationSize_I7RO_PI(AddressSuggestion value) {
        long sizeForAddress;
        sizeForAddress = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAddress());
        // The order of terms in this sum does not matter. In read and write, however, the address
        // must precede the name.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + sizeForAddress;
    }

    public AddressSuggestion read(ByteBuffer buf) {
        // The address is read first and the optional name second, mirroring write.
        return new AddressSuggestion(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    public void write(AddressSuggestion value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAddress(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
    }
}
