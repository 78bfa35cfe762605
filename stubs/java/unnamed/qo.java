/*
 * Stand-in for the type of the Compose runtime's empty-slot marker (Composer.Empty), obfuscated
 * name. The marker object itself is ComposerSlots.EMPTY.
 */
package unnamed;

public interface qo {
}
