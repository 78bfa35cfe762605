/*
 * Stand-in for the type of the Compose runtime's empty-slot marker (Composer.Empty), readable name.
 */
package unnamed;

public interface EmptyMarker extends qo {
}
