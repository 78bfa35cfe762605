/*
 * Supplies a composable modifier factory that attaches a key-event handler built from the stored
 * text-field settings. Inside one composer group, invoke reads three slots in a fixed order: an
 * EditSession, a KeyCombiner, then a method reference to KeyEventProcessor.process. The session
 * and combiner are created only when their slots are empty, so they survive recomposition. A new
 * processor is built on every call, but the method reference is replaced only when the composer
 * reports the processor changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyEventHandlerFactory implements Function3<Object, Object, Object, Object> {
    public final TextFieldFocus focusRequester;
    public final KeyMapping keyHandler;
    public final boolean enabled;
    public final boolean active;
    public final ShortcutTable shortcuts;
    public final InputDispatcher dispatcher;
    public final TextFieldScope scope;
    public final Function1 onEvent;
    public final int priority;

    public KeyEventHandlerFactory(
            TextFieldScope scope,
            TextFieldFocus focusRequester,
            KeyMapping keyHandler,
            boolean enabled,
            boolean active,
            ShortcutTable shortcuts,
            InputDispatcher dispatcher,
            Function1 onEvent,
            int priority) {
        this.scope = scope;
        this.focusRequester = focusRequester;
        this.keyHandler = keyHandler;
        this.enabled = enabled;
        this.active = active;
        this.shortcuts = shortcuts;
        this.dispatcher = dispatcher;
        this.onEvent = onEvent;
        this.priority = priority;
    }

    @Override
    public final Object invoke(Object modifier,
                               Object composer,
                               Object changed) {
        UiModifier incoming = (UiModifier) modifier;
        Composer composerCore = (Composer) composer;
        // The group key and the order of slot reads must stay the same on every call, because the
        // slots are matched by position inside this group.
        composerCore.startGroup(851809892);
        Object current = composerCore.readSlot();
        Object empty = Composer.Empty;
        if (current == empty) {
            current = new EditSession();
            composerCore.writeSlot(current);
        }
        EditSession editSession = (EditSession) current;
        Object combinerSlot = composerCore.readSlot();
        if (combinerSlot == empty) {
            combinerSlot = new KeyCombiner();
            composerCore.writeSlot(combinerSlot);
        }
        KeyCombiner combiner = (KeyCombiner) combinerSlot;
        KeyEventProcessor handler = new KeyEventProcessor(
                this.scope,
                this.focusRequester,
                this.keyHandler,
                this.enabled,
                this.active,
                editSession,
                this.shortcuts,
                this.dispatcher,
                combiner,
                this.onEvent,
                this.priority
        );
        // changed reports whether this processor differs from the one recorded at this position; a
        // change, or an empty slot, rewrites the reference.
        boolean session = composerCore.changed(handler);
        Object stub = composerCore.readSlot();
        if (session || stub == empty) {
            MethodRef reference = new MethodRef(
                    1,
                    handler,
                    KeyEventProcessor.class,
                    "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
                    0,
                    (byte) 12
            );
            composerCore.writeSlot(reference);
            stub = reference;
        }
        Function1 callback = (Function1) (FunctionRef) stub;
        // The handler is attached to EmptyModifier.INSTANCE rather than to the incoming modifier.
        UiModifier value = Checks.withKeyHandler(
                EmptyModifier.INSTANCE,
                callback
        );
        composerCore.endGroup(false);
        return value;
    }
}
