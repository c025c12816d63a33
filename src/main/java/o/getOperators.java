/*
 * Abstract base whose two methods do nothing, so subclasses override only the ones they need.
 */
package o;

public abstract class getOperators {
    public void MediaBrowserCompatCustomActionResultReceiver(long position) {
    }

    public void MediaBrowserCompatCustomActionResultReceiver(getTemporalInterval transition) {
    }
}
