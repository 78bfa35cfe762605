package unnamed;

/** Stand-in for Compose UI library code: ModifierNodeElement under its readable name (extends ta1). Plain: called members only. */
public abstract class ModifierNodeElement extends ta1 {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public na1 c() {
        return create();
    }

    @Override
    public void d(na1 node) {
        update((ModifierNode) node);
    }
}
