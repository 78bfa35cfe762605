/*
 * A ViewModelBase subclass holding one ViewState fixed at construction.
 */
package unnamed;

public final class ViewStateWrapper extends ViewModelBase {
    public final ViewState state;

    public ViewStateWrapper(ViewState state) {
        this.state = state;
    }
}
