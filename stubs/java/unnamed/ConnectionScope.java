// Stand-in for the scope a Room connection block runs in.
package unnamed;

public interface ConnectionScope {
}
