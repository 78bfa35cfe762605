/*
 * Stand-in for a shared set of default rules.
 */
package unnamed;

public class DefaultRules {
}
