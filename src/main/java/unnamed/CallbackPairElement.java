/*
 * Element that holds two yi0 callbacks. c builds a new tu0 node that carries both, and d writes
 * them onto a tu0 node that already exists. equals and hashCode decide whether two elements hold
 * the same callbacks.
 */
package unnamed;

final class CallbackPairElement extends ta1 {
    public final yi0 d;
    public final yi0 e;

    public CallbackPairElement(yi0 first, yi0 second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public final na1 c() {
        tu0 node = new tu0();
        node.r = d;
        node.s = e;
        return node;
    }

    @Override
    public final void d(na1 na) {
        // d expects a node that c created, because any other na1 subtype fails this cast with
        // ClassCastException.
        tu0 node = (tu0) na;
        node.r = d;
        node.s = e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallbackPairElement)) {
            return false;
        }
        CallbackPairElement other = (CallbackPairElement) o;
        yi0 otherFirst = other.d;
        // The callbacks are compared by reference with ==, so two distinct but equal callback
        // objects make the elements unequal.
        if (this.d != otherFirst) {
            return false;
        }
        return e == other.e;
    }

    @Override
    public final int hashCode() {
        yi0 first = this.d;
        // The two hashes are combined with multiplier 31, and a null callback counts as 0. For
        // example, hashes 3 and 5 give 3*31+5 = 98.
        int result = (first != null ? first.hashCode() : 0) * 31;
        yi0 second = this.e;
        return result + (second != null ? second.hashCode() : 0);
    }
}
