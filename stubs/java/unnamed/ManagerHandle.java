/*
 * Stand-in for the snapshot read observer behind snapshotFlow: observeReads works out source (a
 * kotlin Function0) and, when a state it read changes, sends Unit to signal (a channel).
 * Under the same name: the emoji metadata entry for one emoji (its text and kind), kept in the trie.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public class ManagerHandle {
    public final int kind;
    public final boolean flag;
    /** The registry (a DisposableRegistry), null once disposed. */
    public Object observer;

    /** The emoji text of an emoji metadata entry, null otherwise. */
    public final String text;

    public ManagerHandle(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.text = null;
    }

    public ManagerHandle(String text, byte kind) {
        this.kind = kind;
        this.flag = false;
        this.text = text;
    }

    public <T> T observeReads(Object signal, Function0<T> source) {
        DisposableRegistry registry = (DisposableRegistry) observer;
        Runnable onChange = () -> {
            synchronized (registry) {
                if (registry.disposed || !registry.targets.contains(signal)) {
                    return;
                }
            }
            send(signal);
        };
        synchronized (registry) {
            if (!registry.targets.contains(signal)) {
                registry.targets.add(signal);
            }
            registry.observers.add(onChange);
        }
        return StateCell.observeReads(onChange, source::invoke);
    }

    /** Offers Unit to the channel without suspending (SendChannel.trySend). */
    static void send(Object channel) {
        try {
            Method trySend = null;
            for (Method method : kotlinx.coroutines.channels.SendChannel.class.getMethods()) {
                if (method.getName().startsWith("trySend")) {
                    trySend = method;
                }
            }
            if (trySend != null) {
                trySend.invoke(channel, kotlin.Unit.INSTANCE);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
