/*
 * Serializes the MessageAction variants to and from a byte buffer as a 4-byte int tag from 1 to
 * 10, followed by that variant's fields, each written by its own singleton converter.
 * allocationSize predicts how many bytes write will emit, so a buffer sized from it fits exactly.
 * read reverses write by switching on the tag and reading the same fields in the same order. All
 * three methods must agree on tag numbers and field order, because nothing else in the bytes marks
 * which variant follows or where a field ends.
 */
package uniffi.mail_ffi;

import unnamed.Logger;

public final class FfiConverterTypeMessageAction implements FfiConverterRustBuffer<MessageAction> {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterTypeMessageAction INSTANCE = new FfiConverterTypeMessageAction();

    private FfiConverterTypeMessageAction() {}

    @Override
    public long allocationSize(MessageAction value) {
        // Each branch counts 4 bytes for the int tag plus the sizes of the variant's fields;
        // Archive, for example, carries no fields, so it needs exactly 4.
        if (value instanceof MessageAction.Seen) {
            return 4L + FfiConverterBoolean.INSTANCE.allocationSize(((MessageAction.Seen) value).getOn());
        } else if (value instanceof MessageAction.Flagged) {
            return 4L + FfiConverterBoolean.INSTANCE.allocationSize(((MessageAction.Flagged) value).getOn());
        } else if (value instanceof MessageAction.Archive) {
            return 4L;
        } else if (value instanceof MessageAction.Delete) {
            return 4L;
        } else if (value instanceof MessageAction.DeleteForever) {
            return 4L;
        } else if (value instanceof MessageAction.Move) {
            // Move counts both of its fields, the required to and the optional from, in the order
            // write emits them.
            return 4L + FfiConverterString.INSTANCE.allocationSize(((MessageAction.Move) value).getTo()) + FfiConverterOptionalString.INSTANCE.allocationSize(((MessageAction.Move) value).getFrom());
        } else if (value instanceof MessageAction.AddLabel) {
            return 4L + FfiConverterString.INSTANCE.allocationSize(((MessageAction.AddLabel) value).getLabel());
        } else if (value instanceof MessageAction.RemoveLabel) {
            return 4L + FfiConverterString.INSTANCE.allocationSize(((MessageAction.RemoveLabel) value).getLabel());
        } else if (value instanceof MessageAction.Snooze) {
            return 4L + FfiConverterLong.INSTANCE.allocationSize(((MessageAction.Snooze) value).getUntil());
        } else if (value instanceof MessageAction.Unsnooze) {
            return 4L;
        }
        else {
          // Unknown variant
          Logger.unreachable();
          // If Logger.unreachable() returns, an unmatched value counts as zero bytes, which agrees
          // with write emitting nothing for it.
          return 0L;
        }
    }

    @Override
    public MessageAction read(java.nio.ByteBuffer buf) {
        // Reading the tag advances the buffer 4 bytes, so each case starts at the bytes write put
        // after that tag; tag 6, for example, reads a string and then an optional string to build
        // a Move.
        switch (buf.getInt()) {
            case 1: return new MessageAction.Seen(
                FfiConverterBoolean.INSTANCE.read(buf)
            );
            case 2: return new MessageAction.Flagged(
                FfiConverterBoolean.INSTANCE.read(buf)
            );
            // Field-less variants come back as their shared INSTANCE, so no bytes are read after
            // the tag.
            case 3: return MessageAction.Archive.INSTANCE;
            case 4: return MessageAction.Delete.INSTANCE;
            case 5: return MessageAction.DeleteForever.INSTANCE;
            case 6: return new MessageAction.Move(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
            );
            case 7: return new MessageAction.AddLabel(
                FfiConverterString.INSTANCE.read(buf)
            );
            case 8: return new MessageAction.RemoveLabel(
                FfiConverterString.INSTANCE.read(buf)
            );
            case 9: return new MessageAction.Snooze(
                FfiConverterLong.INSTANCE.read(buf)
            );
            case 10: return MessageAction.Unsnooze.INSTANCE;
            // An unrecognised tag is logged and yields null instead of throwing, so callers get a
            // null action; only the tag's 4 bytes have been consumed.
            default:
                Logger.error("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(MessageAction value, java.nio.ByteBuffer buf) {
        if (value instanceof MessageAction.Seen) {
            // These tag numbers must stay identical to the cases in read; Seen is 1 in both
            // directions.
            buf.putInt(1);
            FfiConverterBoolean.INSTANCE.write(((MessageAction.Seen) value).getOn(), buf);
        } else if (value instanceof MessageAction.Flagged) {
            buf.putInt(2);
            FfiConverterBoolean.INSTANCE.write(((MessageAction.Flagged) value).getOn(), buf);
        } else if (value instanceof MessageAction.Archive) {
            buf.putInt(3);
        } else if (value instanceof MessageAction.Delete) {
            buf.putInt(4);
        } else if (value instanceof MessageAction.DeleteForever) {
            buf.putInt(5);
        } else if (value instanceof MessageAction.Move) {
            buf.putInt(6);
            // The order matters, because read consumes to before from.
            FfiConverterString.INSTANCE.write(((MessageAction.Move) value).getTo(), buf);
            FfiConverterOptionalString.INSTANCE.write(((MessageAction.Move) value).getFrom(), buf);
        } else if (value instanceof MessageAction.AddLabel) {
            buf.putInt(7);
            FfiConverterString.INSTANCE.write(((MessageAction.AddLabel) value).getLabel(), buf);
        } else if (value instanceof MessageAction.RemoveLabel) {
            buf.putInt(8);
            FfiConverterString.INSTANCE.write(((MessageAction.RemoveLabel) value).getLabel(), buf);
        } else if (value instanceof MessageAction.Snooze) {
            buf.putInt(9);
            FfiConverterLong.INSTANCE.write(((MessageAction.Snooze) value).getUntil(), buf);
        } else if (value instanceof MessageAction.Unsnooze) {
            buf.putInt(10);
        }
        else {
            // A value that matches no variant writes no bytes, consistent with allocationSize
            // returning 0 for it.
            Logger.unreachable();
            return;
        }
    }

}
