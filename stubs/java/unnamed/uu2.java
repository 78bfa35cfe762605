// Stand-in for androidx.work WorkSpec under its shortened name; the full spec is WorkSpecData.
package unnamed;

public abstract class uu2 extends TaskSpec {
    protected uu2(String id) {
        super(id);
    }
}
