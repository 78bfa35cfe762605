// Stand-in for androidx.core OnApplyWindowInsetsListener.
package unnamed;

public interface vg1 {
    ys2 a(ys2 insets);
}
