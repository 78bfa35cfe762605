package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI library code: the AndroidComposeView owner (its snapshot observer). Plain: reads are not observed; the block just runs. */
public class AndroidOwner {
    /** OwnerSnapshotObserver's observer. */
    public static final class Observer {
        @SuppressWarnings("unchecked")
        public void observeReads(Object scope, Object onChanged, Object block) {
            if (block instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<Object>) block).invoke();
            }
        }
    }

    /** OwnerSnapshotObserver. */
    public static final class SnapshotObserver {
        public final Observer observer = new Observer();
    }

    final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
