package unnamed;

/** Stand-in for Compose foundation library code: LazyLayoutItemContentFactory (provider and scope). Plain: called members only. */
public class SlotHolder {
    public final java.util.function.Supplier<Object> provider;
    public final Object scope;

    public SlotHolder(java.util.function.Supplier<Object> provider, Object scope) {
        this.provider = provider;
        this.scope = scope;
    }
}
