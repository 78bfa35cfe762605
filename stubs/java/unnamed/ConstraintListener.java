// Stand-in for a listener of the androidx.work shared network callback: told each network
// constraint state.
package unnamed;

public interface ConstraintListener {
    void onConstraintState(Object state);
}
