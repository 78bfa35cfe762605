/*
 * Holds each text-editing shortcut key as its Android key code shifted into the high 32 bits, as
 * the library packs a Key, so KEYCODE_A (29) becomes 29L << 32.
 */
package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose foundation library code: MappedKeys, the keys of the text editing shortcuts (Key packs the code in the high 32 bits). */
public final class KeyCombos {
    static long key(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static final long SELECT_ALL = key(KeyEvent.KEYCODE_A);
    public static final long COPY_A = key(KeyEvent.KEYCODE_C);
    public static final long COPY_B = key(KeyEvent.KEYCODE_COPY);
    public static final long COPY_C = key(KeyEvent.KEYCODE_INSERT);
    public static final long COPY_D = key(KeyEvent.KEYCODE_COPY);
    public static final long BACKSPACE_B = key(KeyEvent.KEYCODE_H);
    public static final long PASTE_A = key(KeyEvent.KEYCODE_V);
    public static final long PASTE_B = key(KeyEvent.KEYCODE_PASTE);
    public static final long CUT_A = key(KeyEvent.KEYCODE_X);
    public static final long CUT_B = key(KeyEvent.KEYCODE_CUT);
    public static final long REDO = key(KeyEvent.KEYCODE_Y);
    public static final long UNDO = key(KeyEvent.KEYCODE_Z);
    public static final long DESELECT = key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long LEFT_A = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long LEFT_B = key(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long RIGHT_A = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long RIGHT_B = key(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long UP_A = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long UP_B = key(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long DOWN_A = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DOWN_B = key(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP_A = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_UP_B = key(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long PAGE_DOWN_A = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long PAGE_DOWN_B = key(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long LINE_START_A = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long LINE_START_B = key(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long LINE_END_A = key(KeyEvent.KEYCODE_MOVE_END);
    public static final long LINE_END_B = key(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NEW_LINE_A = key(KeyEvent.KEYCODE_ENTER);
    public static final long NEW_LINE_B = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACKSPACE_A = key(KeyEvent.KEYCODE_DEL);
    public static final long DELETE_NEXT = key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long TAB = key(KeyEvent.KEYCODE_TAB);

    private KeyCombos() {
    }
}
