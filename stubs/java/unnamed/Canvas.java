package unnamed;

/** Stand-in for Compose UI library code: the graphics Canvas (save l, restore i). Plain: nothing is drawn. */
public class Canvas {
    /** restore() */
    public void i() {
    }

    /** save() */
    public void l() {
    }

    public void save() {
    }

    public void restore() {
    }
}
