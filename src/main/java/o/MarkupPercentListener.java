/*
 * ListUpdateTarget that relays insert, remove, move and change notifications to the
 * MediaBrowserCompatSearchResultReceiver_2 of the wrapped adapter. Both int arguments and the
 * change payload pass through unchanged. A differ can therefore dispatch its diff result straight
 * into the adapter's observers.
 */
package o;

public final class MarkupPercentListener implements ListUpdateTarget {
    private final androidx.recyclerview.widget.RecyclerView.IconCompatParcelizer adapter;

    public MarkupPercentListener(androidx.recyclerview.widget.RecyclerView.IconCompatParcelizer adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemsInserted(int i, int i2) {
        this.adapter.MediaBrowserCompatSearchResultReceiver_2.read(i, i2);
    }

    @Override
    public final void onItemsRemoved(int i, int i2) {
        this.adapter.MediaBrowserCompatSearchResultReceiver_2.RemoteActionCompatParcelizer(i, i2);
    }

    @Override
    public final void onItemMoved(int i, int i2) {
        this.adapter.MediaBrowserCompatSearchResultReceiver_2.IconCompatParcelizer(i, i2);
    }

    @Override
    public final void onItemsChanged(int i, int i2, Object obj) {
        // The payload object is forwarded as given, including null.
        this.adapter.MediaBrowserCompatSearchResultReceiver_2.IconCompatParcelizer(i, i2, obj);
    }
}
