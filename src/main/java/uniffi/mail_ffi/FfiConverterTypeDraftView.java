/*
 * Encodes a DraftView as its DraftText, then its list of attachments, then the isReply flag,
 * handing each part to its own converter. This code adds no length prefix around the nested text
 * record, so read relies on FfiConverterTypeDraftText consuming exactly its own fields before the
 * attachment list starts.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDraftView implements FfiConverterRustBuffer<DraftView> {
    public static final FfiConverterTypeDraftView INSTANCE = new FfiConverterTypeDraftView();

    private FfiConverterTypeDraftView() {
    }

    @Override
    public long allocationSize_I7RO_PI(DraftView value) {
        long sizeForText = FfiConverterTypeDraftText.INSTANCE.allocationSize_I7RO_PI(value.getText());
        long sizeForAttachments = FfiConverterSequenceTypeAttachmentInfo.INSTANCE
                .allocationSize_I7RO_PI(value.getAttachments());
        long sizeForIsReply = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isReply());
        long accum = 0;
        accum += sizeForText;
        accum += sizeForAttachments;
        accum += sizeForIsReply;
        return accum;
    }

    @Override
    public DraftView read(ByteBuffer buf) {
        // isReply is read last, matching its position in write and in the size sum.
        return new DraftView(FfiConverterTypeDraftText.INSTANCE.read(buf),
                FfiConverterSequenceTypeAttachmentInfo.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(DraftView value, ByteBuffer buf) {
        FfiConverterTypeDraftText.INSTANCE.write(value.getText(), buf);
        FfiConverterSequenceTypeAttachmentInfo.INSTANCE.write(value.getAttachments(), buf);
        FfiConverterBoolean.INSTANCE.write(value.isReply(), buf);
    }
}
