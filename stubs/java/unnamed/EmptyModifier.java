package unnamed;

import java.util.List;

/** Stand-in for Compose UI library code: the Modifier companion (the empty modifier) by its readable name. */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public void elements(List<oa1> out) {
    }
}
