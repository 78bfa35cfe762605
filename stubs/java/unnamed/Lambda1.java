package unnamed;

import android.content.Context;

/** Stand-in for Compose UI library code: text toolbar/context menu action lambda. Plain: called members only. */
public class Lambda1 {
    public Lambda1(ChannelHolder p0, ScopeHandle p1, Context p2, byte p3) { }
}
