// Stands in for kotlinx.coroutines' JobSupport NodeList (the handlers of an incomplete job); no
// members are in use.
package unnamed;

/** Stands in for kotlinx.coroutines' JobSupport NodeList (the handlers of an incomplete job); no members are in use. */
public final class ContentDescriptor {
    ContentDescriptor() {
    }
}
