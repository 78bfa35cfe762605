/*
 * Stand-in for the composer's internal state a nested recomposition saves and restores.
 */
package unnamed;

public class ComposerFlags {
    public ParentContext parentContext;
    public boolean tracking;
}
