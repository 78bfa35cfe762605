/*
 * Stand-in for the Compose runtime's snapshot MutableState: the state object behind every state
 * name (ed1, MutableState, MutableState2, MutableValue, MutableIntState, ...). A read during a pass records the
 * reading composer; a write of a value that differs (equals) asks each reader's host for a new pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class StateCell implements MutableValue {
    /** The observer of state reads on this thread (a composer's pass, a snapshot flow), or null. */
    static final ThreadLocal<Runnable> OBSERVER = new ThreadLocal<>();

    private volatile Object value;
    final Set<Runnable> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public StateCell(Object value) {
        this.value = value;
    }

    /**
     * Runs body with observer told of a change to any state body reads (once per read state and
     * write; observer is held weakly, so its owner keeps it alive).
     */
    public static <T> T observeReads(Runnable observer, java.util.function.Supplier<T> body) {
        return observeReads(observer, null, body);
    }

    /** As observeReads, also collecting the states read into reads (when not null). */
    static <T> T observeReads(Runnable observer, Set<StateCell> reads, java.util.function.Supplier<T> body) {
        Runnable outer = OBSERVER.get();
        Set<StateCell> outerReads = READS.get();
        OBSERVER.set(observer);
        READS.set(reads);
        try {
            return body.get();
        } finally {
            if (outer == null) {
                OBSERVER.remove();
            } else {
                OBSERVER.set(outer);
            }
            if (outerReads == null) {
                READS.remove();
            } else {
                READS.set(outerReads);
            }
        }
    }

    /** The states read under the observer on this thread, where it collects them. */
    static final ThreadLocal<Set<StateCell>> READS = new ThreadLocal<>();

    /** Records the observer running on this thread as a reader. */
    protected final void recordRead() {
        Runnable observer = OBSERVER.get();
        if (observer != null) {
            readers.add(observer);
            Set<StateCell> reads = READS.get();
            if (reads != null) {
                reads.add(this);
            }
        }
    }

    /** Stops telling observer of changes. */
    void forgetReader(Runnable observer) {
        readers.remove(observer);
    }

    /**
     * Tells every reader of a change, except the observer running on this thread: a pass that
     * writes state reads the new value itself if it reads it later.
     */
    protected final void notifyReaders() {
        Runnable self = OBSERVER.get();
        ArrayList<Runnable> observers;
        synchronized (readers) {
            observers = new ArrayList<>(readers);
        }
        for (Runnable observer : observers) {
            if (observer != self) {
                observer.run();
            }
        }
    }

    @Override
    public Object getValue() {
        recordRead();
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        notifyReaders();
    }

    /** getValue under the name the merged callbacks call. */
    public Object read() {
        return getValue();
    }

    /** setValue under the name the merged callbacks call. */
    public void write(Object newValue) {
        setValue(newValue);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
