package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose UI library code: PathBuilder. Plain: the path nodes are kept as float arrays (command first), not drawn. */
public class el0 {
    /** The path nodes. */
    public final ArrayList<Object> e = new ArrayList<>();

    public el0(byte kind) {
    }

    void add(float command, float... values) {
        float[] node = new float[values.length + 1];
        node[0] = command;
        System.arraycopy(values, 0, node, 1, values.length);
        e.add(node);
    }

    /** moveTo(x, y). */
    public void t(float x, float y) {
        add('M', x, y);
    }

    /** lineTo(x, y). */
    public void r(float x, float y) {
        add('L', x, y);
    }

    /** horizontalLineToRelative(dx). */
    public void p(float dx) {
        add('h', dx);
    }

    /** verticalLineToRelative(dy). */
    public void C(float dy) {
        add('v', dy);
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    public void j(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** close(). */
    public void f() {
        add('Z');
    }
}
