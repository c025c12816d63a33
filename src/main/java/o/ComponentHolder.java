/*
 * Groups a FirebaseApp, a SideSheetBehavior and a TextAppearanceFontCallback in final fields. Its
 * static create method wraps a NavigationViewOnNavigationItemSelectedListener in a new
 * ListenerDelegate.
 */
package o;

public class ComponentHolder {
    final com.google.firebase.FirebaseApp app;
    final SideSheetBehavior behavior;
    final TextAppearanceFontCallback callback;

    public ComponentHolder(com.google.firebase.FirebaseApp app, SideSheetBehavior behavior, TextAppearanceFontCallback callback) {
        this.app = app;
        this.behavior = behavior;
        this.callback = callback;
    }

    static ListenerDelegate create(NavigationViewOnNavigationItemSelectedListener listener) {
        return new ListenerDelegate(listener);
    }
}
