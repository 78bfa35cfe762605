package unnamed;

/** Stand-in for Compose Material library code: SheetValue. Plain: called members only. */
public enum SheetPosition {
    Hidden, Expanded, PartiallyExpanded
}
