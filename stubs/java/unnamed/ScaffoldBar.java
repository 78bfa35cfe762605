// Stand-in for the activity-compose BackHandler composable, as the reply-mode selector calls it.
package unnamed;

public final class ScaffoldBar {
    private ScaffoldBar() {
    }

    public static void handleBack(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
