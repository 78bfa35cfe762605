// Stands in for an atomic int counter of library code (java.util.concurrent's AtomicInteger).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for an atomic int counter of library code (java.util.concurrent's AtomicInteger). */
public class AtomicCounter extends AtomicInteger {
    public AtomicCounter() {
    }
}
