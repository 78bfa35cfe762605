/*
 * Stand-in for the Compose runtime's CompositionLocal type of the theme colour key (see k70).
 */
package unnamed;

public class ThemeLocal extends k70 {
    public ThemeLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
