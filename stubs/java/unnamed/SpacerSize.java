package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI library code: Modifier.Companion, the empty modifier (readable name; the
 * other names of it extend this class). It holds no elements, so then gives the other chain back.
 * Plain: called members only.
 */
public class SpacerSize implements Modifier {
    public static final SpacerSize d = new SpacerSize();
    public static final SpacerSize INSTANCE = d;
    public static final SpacerSize unspecified = d;
    public static final SpacerSize base = d;
    public static final SpacerSize none = d;

    protected SpacerSize() {
    }

    @Override
    public void elements(List<oa1> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
