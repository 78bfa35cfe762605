// Stand-in for androidx.customview PoolingContainerListener.
package unnamed;

public interface ReleaseListener {
    void onRelease();
}
