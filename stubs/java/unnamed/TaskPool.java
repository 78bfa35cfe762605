package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI library code: AndroidUiDispatcher under a readable name (its lock and task list). Plain: called members only. */
public class TaskPool {
    public final Object lock = new Object();
    public final List tasks = new ArrayList();
}
