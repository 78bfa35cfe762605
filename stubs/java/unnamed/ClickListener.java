package unnamed;

/** Stand-in for a listener with onClick() (a view's click sound player implements it). */
public interface ClickListener {
    void onClick();
}
