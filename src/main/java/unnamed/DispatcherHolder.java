/*
 * Holds up to two event dispatchers and rejects construction when both are null.
 */
package unnamed;

public final class DispatcherHolder {
    public final NavigationEvents navEvents;
    public final BackPressEvents backEvents;

    public DispatcherHolder(NavigationEvents navEvents,
                            BackPressEvents backEvents) {
        this.navEvents = navEvents;

        this.backEvents = backEvents;

        // One of the two may be null, but not both; with both null, the error is reported and
        // construction does not complete.
        if (navEvents == null &&
                backEvents == null) {
            Logger.reportInvalid("At least one dispatcher " +
                    "(NavigationEventDispatcher or " +
                    "OnBackPressedDispatcher) must " +
                    "be non-null.");
            throw null;
        }
    }
}
