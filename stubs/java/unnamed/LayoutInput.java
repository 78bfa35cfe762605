package unnamed;

/** Stand-in for Compose material library code: the values of a sheet (SheetValue). */
public enum LayoutInput {
    Hidden,
    Expanded,
    PartiallyExpanded
}
