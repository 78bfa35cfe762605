/*
 * Content state that carries no descriptor and holds only the active flag given at construction.
 */
package unnamed;

/**
 * State without content; {@link #active} tells whether it is active or new.
 */
public final class EmptyState implements ContentState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ContentDescriptor getDescriptor() {
        // No descriptor exists, so callers always get null here.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        String s;
        if (this.active) {
            s = "Active";
        } else {
            s = "New";
        }
        // Produces Empty{Active} or Empty{New}; for example, new EmptyState(false) prints
        // Empty{New}.
        sb.append(s);
        sb.append('}');
        return sb.toString();
    }
}
