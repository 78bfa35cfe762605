/*
 * Serializes a MaskedLinkInfo as two strings, text followed by href, through the shared string
 * converter; read, write and allocationSize_I7RO_PI all keep that order.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMaskedLinkInfo implements FfiConverterRustBuffer<MaskedLinkInfo> {
    public static final FfiConverterTypeMaskedLinkInfo INSTANCE = new FfiConverterTypeMaskedLinkInfo();

    private FfiConverterTypeMaskedLinkInfo() {}

    @Override
    public MaskedLinkInfo read(ByteBuffer buf) {
        // Both fields are strings, so swapping the two reads would still compile but would
        // exchange text and href.
        return new MaskedLinkInfo(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(MaskedLinkInfo value) {
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getHref())
        );
    }

    @Override
    public void write(MaskedLinkInfo value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getText(), buf);
            FfiConverterString.INSTANCE.write(value.getHref(), buf);
    }
}
