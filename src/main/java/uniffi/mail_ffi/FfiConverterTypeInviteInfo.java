/*
 * Serializes a nine-field InviteInfo record through the shared boolean, long, string and optional
 * converters, one field after another. read rebuilds the record in constructor order, write emits
 * the getters in that same order, and allocationSize_I7RO_PI sums each field's size for the value.
 * All three methods must list the fields identically: cancelled, summary, location, start, end,
 * allDay, repeats, organizer, organizerName.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInviteInfo implements FfiConverterRustBuffer<InviteInfo> {
    public static final FfiConverterTypeInviteInfo INSTANCE = new FfiConverterTypeInviteInfo();

    private FfiConverterTypeInviteInfo() {}

    @Override
    public InviteInfo read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read takes the next field; swapping two
        // lines of the same type, such as the trailing optional strings, would still compile but
        // put values into the wrong fields.
        return new InviteInfo(
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterOptionalLong.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(InviteInfo value) {
        return (
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCancelled()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSummary()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLocation()) +
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getStart()) +
            FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getEnd()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAllDay()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRepeats()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOrganizer()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOrganizerName())
        );
    }

    @Override
    public void write(InviteInfo value, ByteBuffer buf) {
            FfiConverterBoolean.INSTANCE.write(value.getCancelled(), buf);
            FfiConverterString.INSTANCE.write(value.getSummary(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getLocation(), buf);
            FfiConverterLong.INSTANCE.write(value.getStart(), buf);
            // The end time goes through the optional long converter while start is a plain long,
            // so only end may be absent.
            FfiConverterOptionalLong.INSTANCE.write(value.getEnd(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getAllDay(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getRepeats(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getOrganizer(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getOrganizerName(), buf);
    }
}
