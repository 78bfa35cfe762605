// Stand-in for androidx.work WorkSpec.IdAndState.
package unnamed;

/**
 * Holds a work id with its state; unlike the library's data class, equals compares identity here.
 */
public final class WorkIdState {
    public final String id;
    public final WorkState state;

    public WorkIdState(String id, WorkState state) {
        this.id = id;
        this.state = state;
    }
}
