/*
 * Click handler for a message detail. By kind, it either schedules an account action on the
 * message id with a fixed or spam-dependent flag, or marks the message with Seen(false). onDone is
 * passed along in each case.
 */
package unnamed;

import uniffi.mail_ffi.MessageAction;
import uniffi.mail_ffi.MessageDetail;
import uniffi.mail_ffi.SpamLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageActionCallback implements Function0<Object> {
    public final byte kind;
    public final ScreenContext context;
    public final MessageDetail detail;
    public final Function0<Object> onDone;

    public MessageActionCallback(ScreenContext context, MessageDetail detail, Function0<Object> onDone, byte kind) {
        this.kind = kind;
        this.context = context;
        this.detail = detail;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean z = true;
        Unit a = Unit.INSTANCE;
        Function0<Object> onDone = this.onDone;
        MessageDetail detail = this.detail;
        ScreenContext context = this.context;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 differ only in the fixed flag.
                context.scheduleAccountAction(detail.getId(), onDone, false);
                return a;
            case 1:
                context.scheduleAccountAction(detail.getId(), onDone, true);
                return a;
            case 2:
                // Kind 2 passes false for a message at spam level JUNK and true for every other
                // level.
                if (detail.getSpam() == SpamLevel.JUNK) {
                    z = false;
                }
                context.scheduleAccountAction(detail.getId(), onDone, z);
                return a;
            default:
                // Any kind other than 0, 1 or 2 takes this branch.
                context.performAction(detail.getId(), new MessageAction.Seen(false), onDone);
                return a;
        }
    }
}
