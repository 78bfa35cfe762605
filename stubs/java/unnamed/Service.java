package unnamed;

/** Stand-in for Compose foundation library code: the combined-clickable node with its long-press jobs (not android.app.Service). No presses arrive here. Plain: called members only. */
public class Service extends na1 {
    public kotlin.jvm.functions.Function0<?> onTimeout;
    public boolean hapticsEnabled;
    public boolean pressHandled;
    public kotlinx.coroutines.Job pressJob;
    public Object pressState;
    public boolean secondPressHandled;
    public kotlinx.coroutines.Job secondPressJob;
    public Object secondPressState;
}
