/*
 * Stand-in for the type of the Compose runtime's empty-slot marker, under a third readable name.
 */
package unnamed;

public interface EmptySlot extends EmptyMarker {
}
