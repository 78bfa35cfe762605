package unnamed;

/** Stand-in for Compose UI text library code: LinkAnnotation (a URL link or a clickable link). */
public abstract class LinkTarget {
}
