/*
 * Wraps a rendezvous-style event channel, and close signals it by sending Unit instead of shutting
 * it down.
 */
package unnamed;

import kotlin.Unit;

public final class CloseableChannel implements Closer {
    public final EventChannel channel;
    public final ChannelSource source;

    public CloseableChannel(ChannelSource source) {
        this.source = source;
        this.channel = Checks.channel(0, 7, null);
    }

    @Override
    public final void close() {
        // Each close call sends one Unit, so repeated calls send repeated signals.
        this.channel.send(Unit.INSTANCE);
    }
}
