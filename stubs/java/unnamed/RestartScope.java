/*
 * Stand-in for the Compose runtime's restart scope under its readable name (see hu1).
 */
package unnamed;

public class RestartScope extends hu1 {
    /** The update lambda, under its readable name; the same value as d. */
    public Object updateBlock;

    public RestartScope(Composer composer) {
        super(composer);
    }

    public void updateScope(Object block) {
        this.d = block;
        this.updateBlock = block;
    }
}
