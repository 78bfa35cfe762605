// Stand-in for androidx.lifecycle ViewModel.
package unnamed;

public abstract class ViewModelBase {
    protected void onCleared() {
    }
}
