package unnamed;

/** Stand-in for Compose animation library code: AnimationState (the current value of an Animatable). Plain: called members only. */
public class Query {
    public Object value;

    public Query(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
