/*
 * An abstract observer with a public status history and callbacks for completion and events.
 * isEnabled returns false unless a subclass overrides it.
 */
package o;

public abstract class PMTaskObserver {
    public StatusHistory statusHistory;

    public abstract void onComplete();

    public abstract void onEvent(PointerEventData event, EventPass pass);

    public boolean isEnabled() {
        return false;
    }
}
