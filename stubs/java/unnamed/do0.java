package unnamed;

/** Stand-in for Compose UI library code: ImageVector. Plain: an icon is not drawn; it is known by its name. */
public class do0 {
}
