/*
 * Modifier element that builds and refreshes a drawing node around a block. create makes a node
 * with a fresh DrawCacheState, and update swaps the block into a node that already exists.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifier element creating a {@link CacheDrawNode} for the given block; equal
 * elements share the same block instance.
 */
final class ContentElement extends ModifierNodeElement {
    public final Function1 block;

    public ContentElement(Function1 block) {
        this.block = block;
    }

    @Override
    public final ModifierNode create() {
        return new CacheDrawNode(new DrawCacheState(), this.block);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        CacheDrawNode node = (CacheDrawNode) modifierNode;
        node.painter = this.block;
        // Runs after the block is swapped, so any state rebuilt from here on uses the new block.
        node.resetDrawState();
    }

    @Override
    public final boolean equals(Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentElement)) {
            b = false;
        } else {
            ContentElement contentElement = (ContentElement) o;
            // Blocks are compared by reference, so two elements wrapping distinct but equal block
            // objects are unequal. hashCode uses the block's own hashCode.
            if (this.block != contentElement.block) {
                return false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
