package unnamed;

/** Stand-in for Compose UI text library code: TextLinkScope, the owner of a text's links. */
public class LinkOwner {
}
