package unnamed;

/**
 * The mail settings' switches and swipe choices as references to the settings store's setters
 * (setConversations, setReadReceipts, setSwipeLeft, setSwipeRight): calling one sets that setting.
 */
public final class ReceiptEdit extends FunctionRef {
    public ReceiptEdit(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
