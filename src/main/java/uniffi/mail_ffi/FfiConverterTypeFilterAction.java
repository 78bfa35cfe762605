/*
 * Encodes the FilterAction variants as a 4-byte integer tag from 1 to 8, sometimes followed by a
 * payload: Label carries a string and Category carries a MailCategory, while the other six
 * variants carry nothing. The three methods test the variants in the same order, and the tag each
 * variant gets in write must match the case that read maps back to it. Read returns the
 * payload-free variants as their shared INSTANCE objects rather than new ones.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

import unnamed.Logger;

public final class FfiConverterTypeFilterAction implements FfiConverterRustBuffer<FilterAction> {
    public static final FfiConverterTypeFilterAction INSTANCE = new FfiConverterTypeFilterAction();

    private FfiConverterTypeFilterAction() {
    }

    @Override
    public long allocationSize_I7RO_PI(FilterAction value) {
        // every variant starts with a 4-byte tag
        if (value instanceof FilterAction.Label) {
            // A Label costs the 4-byte tag plus whatever FfiConverterString reports for its label
            // string.
            long accum = 0;
            accum += 4;
            accum += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FilterAction.Label) value).getLabel());
            return accum;
        }
        // Payload-free variants such as Archive cost exactly the 4-byte tag.
        if (value instanceof FilterAction.Archive) {
            long accum = 0;
            accum += 4;
            return accum;
        }
        if (value instanceof FilterAction.MarkRead) {
            long accum = 0;
            accum += 4;
            return accum;
        }
        if (value instanceof FilterAction.Star) {
            long accum = 0;
            accum += 4;
            return accum;
        }
        if (value instanceof FilterAction.Category) {
            long accum = 0;
            accum += 4;
            accum += FfiConverterTypeMailCategory.INSTANCE.allocationSize_I7RO_PI(((FilterAction.Category) value)
                    .getCategory());
            return accum;
        }
        if (value instanceof FilterAction.Junk) {
            long accum = 0;
            accum += 4;
            return accum;
        }
        if (value instanceof FilterAction.Trash) {
            long accum = 0;
            accum += 4;
            return accum;
        }
        if (value instanceof FilterAction.NeverJunk) {
            long accum = 0;
            accum += 4;
            return accum;
        }
        // Reached only if value is none of the eight variants checked above, which includes null
        // because instanceof is false for null; 0 is then returned.
        Logger.unreachable();
        return 0;
    }

    @Override
    public FilterAction read(ByteBuffer buf) {
        // getInt consumes the 4-byte tag and advances the position, so any payload read starts
        // right after it; for example, tag 5 goes on to read a MailCategory.
        switch (buf.getInt()) {
            case 1:
                return new FilterAction.Label(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return FilterAction.Archive.INSTANCE;
            case 3:
                return FilterAction.MarkRead.INSTANCE;
            case 4:
                return FilterAction.Star.INSTANCE;
            case 5:
                return new FilterAction.Category(FfiConverterTypeMailCategory.INSTANCE.read(buf));
            case 6:
                return FilterAction.Junk.INSTANCE;
            case 7:
                return FilterAction.Trash.INSTANCE;
            case 8:
                return FilterAction.NeverJunk.INSTANCE;
            // Any tag outside 1 to 8 is logged and read returns null instead of throwing.
            default:
                Logger.error("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(FilterAction value, ByteBuffer buf) {
        // The tag is written with putInt first, and only Label and Category then add a payload;
        // these numbers must equal the cases in read.
        if (value instanceof FilterAction.Label) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((FilterAction.Label) value).getLabel(), buf);
            return;
        }
        if (value instanceof FilterAction.Archive) {
            buf.putInt(2);
            return;
        }
        if (value instanceof FilterAction.MarkRead) {
            buf.putInt(3);
            return;
        }
        if (value instanceof FilterAction.Star) {
            buf.putInt(4);
            return;
        }
        if (value instanceof FilterAction.Category) {
            buf.putInt(5);
            FfiConverterTypeMailCategory.INSTANCE.write(((FilterAction.Category) value).getCategory(), buf);
            return;
        }
        if (value instanceof FilterAction.Junk) {
            buf.putInt(6);
            return;
        }
        if (value instanceof FilterAction.Trash) {
            buf.putInt(7);
            return;
        }
        if (value instanceof FilterAction.NeverJunk) {
            buf.putInt(8);
            return;
        }
        // A value that is none of the eight variants, or null, reaches here with no tag written to
        // buf.
        Logger.unreachable();
    }
}
