/*
 * Stand-in for the source a frame clock registers with (obfuscated name); frames here come from
 * the main thread's Choreographer, so the source is only a name.
 */
package unnamed;

public interface iu1 {
}
