package unnamed;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Compose foundation library code: the text classifier smart-selection provider. Plain: called members only. */
public class SelectionProvider {
    public final Lock lock = new Lock();
    public final ed1 resultState = (ed1) n80.F(null);

    public LocaleList defaultLocales() {
        return LocaleList.getDefault();
    }

    public void classify(CharSequence text, long range, TextClassifier classifier) {
    }

    public Object buildResult(CharSequence text, long range, TextClassification classification) {
        return classification;
    }

    /** A lock taken around publishing the result. */
    public static final class Lock {
        private final ReentrantLock inner = new ReentrantLock();

        public void lock() {
            inner.lock();
        }

        public void unlock(Object owner) {
            inner.unlock();
        }
    }
}
