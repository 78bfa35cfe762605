package unnamed;

/** Stand-in for Compose foundation library code: the lazy layout measure scope. Plain: called members only. */
public class SlotAction {
    public final SlotHolder holder;
    public final SlotMeasureScope scope;

    public SlotAction(SlotHolder holder, SlotMeasureScope scope) {
        this.holder = holder;
        this.scope = scope;
    }
}
