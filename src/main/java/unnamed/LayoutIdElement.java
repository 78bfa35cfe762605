/*
 * Element that carries one layout id. c builds an sv0 node holding it, d writes it onto an
 * existing node, and equality and hashing follow the id's own equals and hashCode.
 */
package unnamed;

final class LayoutIdElement extends ta1 {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final na1 c() {
        sv0 layoutIdNode = new sv0();
        layoutIdNode.r = this.layoutId;
        return layoutIdNode;
    }

    @Override
    public final void d(na1 node) {
        ((sv0) node).r = this.layoutId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // layoutId must be non-null, because both equals and hashCode call its methods
            // directly.
            return (obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId);
        }
        return true;
    }

    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }
}
