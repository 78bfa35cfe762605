/*
 * Serializes a 14-field MessageRow to and from a byte buffer by running each field through its
 * singleton converter in one fixed order, with no tags between fields. allocationSize adds up the
 * per-field sizes so a buffer can be sized, write emits the fields in that order, and read
 * reconstructs the row by reading them back the same way. All three methods must change together.
 */
package uniffi.mail_ffi;

public final class FfiConverterTypeMessageRow implements FfiConverterRustBuffer<MessageRow> {
    public static final FfiConverterTypeMessageRow INSTANCE = new FfiConverterTypeMessageRow();

    private FfiConverterTypeMessageRow() {}

    @Override
    public long allocationSize(MessageRow value) {
        // The sum starts at 0 and adds each field in write's order. id and date both use
        // FfiConverterLong, so swapping them anywhere would decode silently into the wrong fields.
        long sum = 0;
        sum += FfiConverterLong.INSTANCE.allocationSize(value.getId());
        sum += FfiConverterString.INSTANCE.allocationSize(value.getSubject());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getFromName());
        sum += FfiConverterString.INSTANCE.allocationSize(value.getFromAddr());
        sum += FfiConverterLong.INSTANCE.allocationSize(value.getDate());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getSeen());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getFlagged());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getHasAttachments());
        sum += FfiConverterString.INSTANCE.allocationSize(value.getSnippet());
        sum += FfiConverterOptionalTypeMailCategory.INSTANCE.allocationSize(value.getCategory());
        sum += FfiConverterOptionalTypeSpamLevel.INSTANCE.allocationSize(value.getSpam());
        // The thread count uses FfiConverterUInt's allocationSize_j8A87jM, matched by read_OGnWXxg
        // and write_qim9Vi0 at the same position.
        sum += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getThreadCount_pVg5ArA());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getParticipants());
        // snoozedUntil is an optional long, unlike the required date, so it goes through
        // FfiConverterOptionalLong in all three methods.
        sum += FfiConverterOptionalLong.INSTANCE.allocationSize(value.getSnoozedUntil());
        return sum;
    }

    @Override
    public MessageRow read(java.nio.ByteBuffer buf) {
        // Arguments are evaluated left to right, so the reads consume the buffer in write's order
        // and fill the constructor parameters by position.
        return new MessageRow(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalTypeMailCategory.INSTANCE.read(buf),
            FfiConverterOptionalTypeSpamLevel.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalLong.INSTANCE.read(buf), null
        );
    }

    @Override
    public void write(MessageRow value, java.nio.ByteBuffer buf) {
        // No tag or length prefix precedes the row, so read depends purely on position.
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getSubject(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFromName(), buf);
        FfiConverterString.INSTANCE.write(value.getFromAddr(), buf);
        FfiConverterLong.INSTANCE.write(value.getDate(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSeen(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFlagged(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasAttachments(), buf);
        FfiConverterString.INSTANCE.write(value.getSnippet(), buf);
        FfiConverterOptionalTypeMailCategory.INSTANCE.write(value.getCategory(), buf);
        FfiConverterOptionalTypeSpamLevel.INSTANCE.write(value.getSpam(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getThreadCount_pVg5ArA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getParticipants(), buf);
        // The optional snoozedUntil is written last, matching the final read.
        FfiConverterOptionalLong.INSTANCE.write(value.getSnoozedUntil(), buf);
    }

}
