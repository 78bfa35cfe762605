/*
 * A JNA struct passed by pointer or, through ByValue, by value; FieldOrder puts len before data.
 */
package uniffi.mail_ffi;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    public Pointer data;
    public int len;

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}
