// Stand-in for androidx NavigationEventDispatcher; the app only holds it beside the back dispatcher.
package unnamed;

public final class NavigationEvents {
}
