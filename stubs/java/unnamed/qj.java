/*
 * Stand-in for a frame awaiter of the frame clock (obfuscated name): the suspended continuation (a)
 * and what to run with the frame time (b, a kotlin Function1).
 */
package unnamed;

public class qj {
    public Object a;
    public Object b;
}
