/*
 * Stand-in for the payload of an item spec.
 */
package unnamed;

public class ItemPayload {
}
