package unnamed;

/** Stand-in for Compose foundation library code: ColumnScope receiver of a DropdownMenu's content. Plain: called members only. */
public class Task {
    public static final Task INSTANCE = new Task();
}
