/*
 * Stand-in for the registry of ids an item owner keeps.
 */
package unnamed;

public class IdRegistry {
}
