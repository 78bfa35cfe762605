/*
 * Converts a 38-field MessageDetail record to and from a byte buffer by chaining per-field
 * singleton converters in one fixed order. No tags or separators sit between fields.
 * allocationSize sums the size each converter reports, write emits the fields in that order, and
 * read rebuilds the record by reading them back in the same order. Adding, removing or reordering
 * a field therefore needs the same change in all three methods and in the constructor's parameter
 * order, or every later field decodes from the wrong bytes.
 */
package uniffi.mail_ffi;

public final class FfiConverterTypeMessageDetail implements FfiConverterRustBuffer<MessageDetail> {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterTypeMessageDetail INSTANCE = new FfiConverterTypeMessageDetail();

    private FfiConverterTypeMessageDetail() {}

    @Override
    public long allocationSize(MessageDetail value) {
        // The sum is kept as a long and starts at 0; each line uses the same converter that write
        // uses for that field, so the total matches the bytes write produces.
        long sum = 0;
        sum += FfiConverterLong.INSTANCE.allocationSize(value.getId());
        sum += FfiConverterString.INSTANCE.allocationSize(value.getSubject());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getFromName());
        sum += FfiConverterString.INSTANCE.allocationSize(value.getFromAddr());
        sum += FfiConverterSequenceString.INSTANCE.allocationSize(value.getTo());
        sum += FfiConverterSequenceString.INSTANCE.allocationSize(value.getCc());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getSentTo());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getSentToFirstFrom());
        sum += FfiConverterLong.INSTANCE.allocationSize(value.getDate());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getHtml());
        sum += FfiConverterString.INSTANCE.allocationSize(value.getText());
        // Both counts go through FfiConverterUInt's allocationSize_j8A87jM. They must pair with
        // read_OGnWXxg in read and write_qim9Vi0 in write, at these same two positions.
        sum += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getBlockedImages_pVg5ArA());
        sum += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTrackers_pVg5ArA());
        sum += FfiConverterSequenceTypeMaskedLinkInfo.INSTANCE.allocationSize(value.getMaskedLinks());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getImagesAllowed());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getImagesTrusted());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getImagesHeld());
        sum += FfiConverterOptionalTypeMailCategory.INSTANCE.allocationSize(value.getCategory());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getCategorySource());
        // Category reasons and spam reasons share FfiConverterSequenceTypeWhy but sit at different
        // positions. Swapping them would still decode without error and would quietly exchange the
        // two lists.
        sum += FfiConverterSequenceTypeWhy.INSTANCE.allocationSize(value.getCategoryReasons());
        sum += FfiConverterOptionalTypeSpamLevel.INSTANCE.allocationSize(value.getSpam());
        sum += FfiConverterOptionalDouble.INSTANCE.allocationSize(value.getSpamScore());
        sum += FfiConverterSequenceTypeWhy.INSTANCE.allocationSize(value.getSpamReasons());
        sum += FfiConverterSequenceTypePictureInfo.INSTANCE.allocationSize(value.getPictures());
        sum += FfiConverterSequenceTypeAttachmentInfo.INSTANCE.allocationSize(value.getAttachments());
        // Four booleans in a row share one converter, so reordering them would decode without
        // failure but assign body-missing, has-plain, seen and flagged to the wrong fields.
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getBodyMissing());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getHasPlain());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getSeen());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getFlagged());
        sum += FfiConverterString.INSTANCE.allocationSize(value.getFolder());
        sum += FfiConverterSequenceString.INSTANCE.allocationSize(value.getLabels());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getUnsubscribeInApp());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getUnsubscribePage());
        sum += FfiConverterOptionalTypeInviteInfo.INSTANCE.allocationSize(value.getInvite());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getInviteAnswerable());
        sum += FfiConverterOptionalTypeInviteAnswer.INSTANCE.allocationSize(value.getInviteAnswer());
        sum += FfiConverterOptionalString.INSTANCE.allocationSize(value.getReceiptTo());
        sum += FfiConverterBoolean.INSTANCE.allocationSize(value.getReceiptSent());
        return sum;
    }

    @Override
    public MessageDetail read(java.nio.ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read consumes the buffer in
        // the listed order. Arguments are positional, so the n-th read fills the n-th constructor
        // parameter and must match the n-th write below.
        return new MessageDetail(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterSequenceTypeMaskedLinkInfo.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalTypeMailCategory.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterSequenceTypeWhy.INSTANCE.read(buf),
            FfiConverterOptionalTypeSpamLevel.INSTANCE.read(buf),
            FfiConverterOptionalDouble.INSTANCE.read(buf),
            FfiConverterSequenceTypeWhy.INSTANCE.read(buf),
            FfiConverterSequenceTypePictureInfo.INSTANCE.read(buf),
            FfiConverterSequenceTypeAttachmentInfo.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypeInviteInfo.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalTypeInviteAnswer.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf), null
        );
    }

    @Override
    public void write(MessageDetail value, java.nio.ByteBuffer buf) {
        // Nothing here checks remaining space; buf needs room for allocationSize(value) bytes, the
        // total of these same converters in the same order.
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getSubject(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFromName(), buf);
        FfiConverterString.INSTANCE.write(value.getFromAddr(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getTo(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getCc(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSentTo(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSentToFirstFrom(), buf);
        FfiConverterLong.INSTANCE.write(value.getDate(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getHtml(), buf);
        FfiConverterString.INSTANCE.write(value.getText(), buf);
        // This is the same UInt pair as in allocationSize, written as the 12th and 13th fields,
        // where read expects them.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getBlockedImages_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTrackers_pVg5ArA(), buf);
        FfiConverterSequenceTypeMaskedLinkInfo.INSTANCE.write(value.getMaskedLinks(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getImagesAllowed(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getImagesTrusted(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getImagesHeld(), buf);
        // The optional category precedes its optional source string, and read takes them in that
        // order.
        FfiConverterOptionalTypeMailCategory.INSTANCE.write(value.getCategory(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCategorySource(), buf);
        FfiConverterSequenceTypeWhy.INSTANCE.write(value.getCategoryReasons(), buf);
        FfiConverterOptionalTypeSpamLevel.INSTANCE.write(value.getSpam(), buf);
        FfiConverterOptionalDouble.INSTANCE.write(value.getSpamScore(), buf);
        FfiConverterSequenceTypeWhy.INSTANCE.write(value.getSpamReasons(), buf);
        FfiConverterSequenceTypePictureInfo.INSTANCE.write(value.getPictures(), buf);
        FfiConverterSequenceTypeAttachmentInfo.INSTANCE.write(value.getAttachments(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getBodyMissing(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasPlain(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSeen(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFlagged(), buf);
        // Folder is a single required string and labels is a string sequence; read consumes them
        // in this order.
        FfiConverterString.INSTANCE.write(value.getFolder(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getLabels(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getUnsubscribeInApp(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUnsubscribePage(), buf);
        FfiConverterOptionalTypeInviteInfo.INSTANCE.write(value.getInvite(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getInviteAnswerable(), buf);
        FfiConverterOptionalTypeInviteAnswer.INSTANCE.write(value.getInviteAnswer(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getReceiptTo(), buf);
        // The receipt-sent flag is last, and read consumes it last before constructing the record.
        FfiConverterBoolean.INSTANCE.write(value.getReceiptSent(), buf);
    }

}
