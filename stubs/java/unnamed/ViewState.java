// Stand-in for library code: the value a ViewModel wrapper (ViewStateWrapper) holds. No member of it
// is called.
package unnamed;

public class ViewState {
}
