package unnamed;

/**
 * Stand-in for Compose foundation and text library code: an interface that R8 merged from
 * OffsetMapping (an index of the original text to the shown text and back) and the text field's
 * key mapping side (the key of a key code: Key packs the code in the high 32 bits).
 */
public interface IndexMapper extends KeyMapping {
    int transformIndex(int index);

    int restoreIndex(int index);

    default long keyCodeToKey(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
