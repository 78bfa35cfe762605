/*
 * Exposes a readable and settable scroll offset, scroll limit and content length, plus whether
 * scrolling is active.
 */
package unnamed;

public interface ScrollState extends ScrollStateSource {
    void setScrollOffset(int i);

    int getScrollOffset();

    boolean isScrolling();

    void setScrollLimit(int i);

    int getScrollLimit();

    int getContentLength();

    void setContentLength(int i);
}
