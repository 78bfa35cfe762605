package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose foundation library code: MutableInteractionSource. Plain: the interactions are kept, nothing is drawn from them. */
public class Listener {
    public final List<Object> interactions = new ArrayList<>();

    /** emit(interaction): suspends never. */
    public Object emit(Object interaction, Object continuation) {
        interactions.add(interaction);
        return kotlin.Unit.INSTANCE;
    }

    public boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
