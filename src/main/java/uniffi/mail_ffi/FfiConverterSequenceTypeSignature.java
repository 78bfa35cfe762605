/*
 * Converts a list of Signature values to and from a four-byte count followed by each element,
 * encoded by FfiConverterTypeSignature. The shared INSTANCE holds no state.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeSignature implements FfiConverterRustBuffer<List<Signature>> {
    public static final FfiConverterSequenceTypeSignature INSTANCE = new FfiConverterSequenceTypeSignature();

    private FfiConverterSequenceTypeSignature() {
    }

    public List<Signature> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<Signature> list = new ArrayList<>(len);
        // Each iteration consumes one element's bytes from the shared buffer position, so elements
        // come back in the order write emitted them.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeSignature.INSTANCE.read(buf));
        }
        return list;
    }

    // Length prefix plus the size of every element.
    public long allocationSize_I7RO_PI(List<Signature> value) {
        long sum = 0L;
        for (Signature item : value) {
            long size = FfiConverterTypeSignature.INSTANCE.allocationSize_I7RO_PI(item);
            sum += size;
        }
        return sum + 4L;
    }

    public void write(List<Signature> value, ByteBuffer buf) {
        // This count is what read takes as len, so it must equal the number of elements written
        // after it. A list changed between sizing and writing would break that.
        buf.putInt(value.size());
        for (Signature item : value) {
            FfiConverterTypeSignature.INSTANCE.write(item, buf);
        }
    }
}
