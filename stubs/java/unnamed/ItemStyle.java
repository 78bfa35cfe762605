package unnamed;

/** Stand-in for Compose material library code: parameter type of ListItems. Plain: passed on, not used. */
public class ItemStyle {
}
