// Stand-in for androidx.work WorkSpec, as far as its id; the full spec is WorkSpecData.
package unnamed;

public abstract class TraceKey {
    public String id;

    protected TraceKey(String id) {
        this.id = id;
    }
}
