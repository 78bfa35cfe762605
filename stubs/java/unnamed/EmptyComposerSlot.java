/*
 * Stand-in for the type of the Compose runtime's empty-slot marker, under a second readable name.
 */
package unnamed;

public interface EmptyComposerSlot extends EmptyMarker {
}
