// Stands in for the library source a CloseableChannel is made for; it has no members in use.
package unnamed;

/** Stands in for the library source a CloseableChannel is made for; it has no members in use. */
public interface ChannelSource {
}
