/*
 * Converts a list of Why values to and from a four-byte count followed by each element, encoded in
 * order by FfiConverterTypeWhy.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeWhy implements FfiConverterRustBuffer<List<Why>> {
    public static final FfiConverterSequenceTypeWhy INSTANCE = new FfiConverterSequenceTypeWhy();

    private FfiConverterSequenceTypeWhy() {
    }

    public List<Why> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The count comes straight from the buffer and is used to pre-size the list. An empty list
        // is encoded as a count of 0 and comes back as an empty list.
        List<Why> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeWhy.INSTANCE.read(buf));
        }
        return list;
    }

    // Length prefix plus the size of every element.
    public long allocationSize_I7RO_PI(List<Why> value) {
        long sum = 0L;
        for (Why item : value) {
            long size = FfiConverterTypeWhy.INSTANCE.allocationSize_I7RO_PI(item);
            sum += size;
        }
        // An empty list still needs the 4-byte count, so it sizes to 4.
        return sum + 4L;
    }

    public void write(List<Why> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Why item : value) {
            FfiConverterTypeWhy.INSTANCE.write(item, buf);
        }
    }
}
