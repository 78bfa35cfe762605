package unnamed;

/** Stand-in for Compose foundation library code: ScrollScope (scrollBy gives back what it consumed). Plain: called members only. */
public interface Scroller {
    float scrollBy(float pixels);
}
