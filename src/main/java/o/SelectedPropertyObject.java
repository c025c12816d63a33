/*
 * Callable that first calls PlaybackStateCompatCustomAction on the object returned by
 * ResponseInfo.RemoteActionCompatParcelizer. It then passes the stored category, action and label
 * to IconCompatParcelizer on that object's MediaBrowserCompatCustomActionResultReceiver and
 * returns that result.
 */
package o;

final class SelectedPropertyObject implements java.util.concurrent.Callable {
    private final String category;
    private final String action;
    private final String label;

    private final ResponseInfo responseInfo;

    @Override
    public final Object call() {
        // Runs strictly before the strings are sent, on a fresh lookup through the same static
        // accessor.
        ResponseInfo.RemoteActionCompatParcelizer(responseInfo).PlaybackStateCompatCustomAction();
        return ResponseInfo.RemoteActionCompatParcelizer(responseInfo).MediaBrowserCompatCustomActionResultReceiver().IconCompatParcelizer(category, action, label);
    }

    /**
     * Arguments are stored as given, with no null checks.
     */
    SelectedPropertyObject(ResponseInfo info, String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
        responseInfo = info;
    }
}
