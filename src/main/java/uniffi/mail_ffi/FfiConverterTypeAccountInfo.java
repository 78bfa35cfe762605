/*
 * Serializes an AccountInfo as four fields in fixed order: a long id, email, display name, then
 * the auth method. Each field goes through its own converter. The bytes carry no field tags, so
 * read and write must list the same fields in the same order.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAccountInfo implements FfiConverterRustBuffer<AccountInfo> {
    public static final FfiConverterTypeAccountInfo INSTANCE = new FfiConverterTypeAccountInfo();

    private FfiConverterTypeAccountInfo() {
    }

    public long allocationSize_I7RO_PI(AccountInfo value) {
        long sizeForFields;
        // The total is the sum of the field converters' estimates. The two strings contribute
        // worst-case sizes, so the total can exceed what write actually uses.
        sizeForFields = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmail());
        FfiConverterString stringConverter = FfiConverterString.INSTANCE;
        return sizeForFields + stringConverter.allocationSize_I7RO_PI(value.getDisplayName()) + FfiConverterTypeAuthMethod.INSTANCE.allocationSize_I7RO_PI(value.getAuth());
    }

    public AccountInfo read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so these reads consume the fields in
        // the order write put them.
        return new AccountInfo(
                FfiConverterLong.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeAuthMethod.INSTANCE.read(buf)
        );
    }

    public void write(AccountInfo value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getEmail(), buf);
        FfiConverterString.INSTANCE.write(value.getDisplayName(), buf);
        // The auth method always takes four bytes, as its ordinal.
        FfiConverterTypeAuthMethod.INSTANCE.write(value.getAuth(), buf);
    }
}
