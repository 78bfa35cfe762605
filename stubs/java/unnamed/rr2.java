package unnamed;

/** Stand-in for Compose text library code: VisualTransformation (filter). Plain: called members only. */
public interface rr2 {
    bm2 a(qc text);
}
