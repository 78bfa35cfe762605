/*
 * Packs many small one-argument callbacks into one Function1, with the branch chosen by the kind
 * byte given at construction. The fields first and second hold the captured values, and each kind
 * casts them to its own types. Some kinds tear down or unregister resources under a lock, some
 * react to key events, many look up an item by index and pass it on, and one hands out request
 * ids. Kinds 0 to 16 each have their own branch, and any other kind falls into the error branch.
 * If a kind is paired with captured values of the wrong types, invoke throws ClassCastException at
 * the cast.
 */
package unnamed;

import kotlin.Unit;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class CompositeLambda implements Function1<Object, Object> {
    /**
     * Selects the branch of invoke and is fixed for the life of the object.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public CompositeLambda(Object f, Object s, byte kind) {
        this.kind = kind;
        this.first = f;
        this.second = s;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ConnectionRegistry registry = (ConnectionRegistry) this.first;
                // Setting closing, closing each connection and clearing the list all happen under
                // registry.lock, so they act as one step for any code that takes the same lock.
                synchronized (registry.lock) {
                    registry.closing = true;
                    ConnectionList active = registry.active;
                    // The backing array and size are read once, and only the first size slots are
                    // visited.
                    Object[] slots = active.items;
                    final int size = active.size;
                    int i = 0;
                    while (i < size) {
                        WeakRef weakRef = (WeakRef) slots[i];
                        ConnectionSlot con = (ConnectionSlot) weakRef.get();
                        // Slots whose referent is gone, or whose connection is already null, are
                        // skipped. Nulling the connection after closing it keeps a later pass from
                        // closing it twice.
                        if (con != null) {
                            Connection conn = con.connection;
                            if (conn != null) {
                                conn.closeConnection();
                                con.connection = null;
                            }
                        }
                        i++;
                    }
                    registry.active.clear();
                }
                // The session holder is cleared and disposed only after the registry lock has been
                // released.
                HoneypotKeys keys = ((SessionStore) this.second).holder;
                keys.ref.set(null);
                keys.session.dispose();
                return Unit.INSTANCE;
            }
            case 1: {
                TaskPool pool = (TaskPool) this.first;
                FrameCallback binding = (FrameCallback) this.second;
                synchronized (pool.lock) {
                    pool.tasks.remove(binding);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((ChoreographerHolder) this.first).choreographer.removeFrameCallback((FrameCallback) this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                KeyEvent ev = ((KeyEventWrapper) arg).event;
                MutableState2 focused = (MutableState2) this.second;
                // This kind always returns false, so the key event is never reported as handled.
                // It only clears the focused flag when focus has been lost.
                if (!((FocusCheck) this.first).hasFocus()) {
                    focused.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 4: {
                KeyEvent ev = ((KeyEventWrapper) arg).event;
                // The event counts as handled only when all three checks pass. In that case the
                // dismisser runs and true is returned.
                boolean handled = ((InputState) this.first).mode() == InteractionMode.Selection && ev.getKeyCode() == 4 && KeyUtils.keyAction(ev) == 1;
                if (handled) {
                    Dismisser dismisser = (Dismisser) this.second;
                    dismisser.dismiss(null);
                }
                return handled;
            }
            case 5: {
                // Kinds 5 to 11 and 13 share this shape: the argument is an index into the
                // captured list, and the element at that index is passed to the captured function.
                // An index out of range throws from get.
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 6: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 7: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 8: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((ArrayList) this.second).get(index));
            }
            case 9: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((ArrayList) this.second).get(index));
            }
            case 10: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 11: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((ItemList) this.second).get(index));
            }
            case 12: {
                RequestSet request = (RequestSet) arg;
                long requestId;
                // The counter is read and advanced under the shared static lock, so concurrent
                // calls get distinct ids. The entry keeps the value before the increment: if
                // nextId is 7, the entry gets id 7 and nextId becomes 8.
                synchronized (RequestIds.lock) {
                    requestId = RequestIds.nextId++;
                }
                final Function1 onSuccess = (Function1) this.first;
                final Function1 onFailure = (Function1) this.second;
                return new RequestEntry(requestId, request, onSuccess, onFailure);
            }
            case 13: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 14: {
                SyncQueue store = (SyncQueue) this.first;
                Object lock = store.lock;
                QueueEntry item = (QueueEntry) this.second;
                // ArrayList.remove(Object) matches by equals under the queue's lock. An item that
                // is not present leaves the list unchanged.
                synchronized (lock) {
                    ((ArrayList) store.items).remove(item);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                int index = ((Number) arg).intValue();
                // Works like the index kinds, except the element goes to the provider's create
                // instead of a function.
                return ((ItemProvider) this.first).create(((List) this.second).get(index));
            }
            case 16: {
                KeyEvent ev = ((KeyEventWrapper) arg).event;
                FocusManager focusManager = (FocusManager) this.first;
                InputDevice device = ev.getDevice();
                // Starts as true, so the center-key branch reports the event as handled even when
                // there is no keyboard controller to show.
                boolean handled = true;
                // Only hardware D-pad key-down events move the focus
                if (device != null && device.supportsSource(513) && ((!device.isVirtual()
                        || ev.getSource() == 33554433) && (KeyUtils.keyAction(ev) == 2 && ev.getSource() != 257))) {
                    // Each matched key maps to its own moveFocus direction code, and the result of
                    // moveFocus becomes the return value.
                    if (KeyMatcher.matches(19, ev)) {
                        handled = ((FocusOwnerImpl) focusManager).moveFocus(5, true);
                    } else if (KeyMatcher.matches(20, ev)) {
                        handled = ((FocusOwnerImpl) focusManager).moveFocus(6, true);
                    } else if (KeyMatcher.matches(21, ev)) {
                        handled = ((FocusOwnerImpl) focusManager).moveFocus(3, true);
                    } else if (KeyMatcher.matches(22, ev)) {
                        handled = ((FocusOwnerImpl) focusManager).moveFocus(4, true);
                    } else if (KeyMatcher.matches(23, ev)) {
                        KeyboardController keyboard = ((InputState) this.second).keyboard;
                        if (keyboard != null) {
                            ((DefaultKeyboardController) keyboard).show();
                        }
                    } else {
                        // Any other key from a qualifying device is left unhandled.
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            default: {
                Throwable error = (Throwable) arg;
                // Only errors that carry a code update the status, and only while it still equals
                // -256; once it holds another value, later codes do not replace it here. Every
                // error, with or without a code, ends by cancelling the second value with false.
                if (error instanceof ErrorWithCode) {
                    StatusHolder store = (StatusHolder) this.first;
                    store.status.compareAndSet(-256, ((ErrorWithCode) error).code);
                }
                ((Cancellable) this.second).cancel(false);
                return Unit.INSTANCE;
            }
        }
    }

}
