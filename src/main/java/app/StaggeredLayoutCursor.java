/*
 * Holds the mutable cursor state for a staggered layout pass in public fields. toString prints
 * each field except the three flags, under m-prefixed names.
 */
package app;

public final class StaggeredLayoutCursor {
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public boolean stopInFocusable;
    public boolean recycle = true;
    public boolean infinite;
    public int startLine = 0;
    public int endLine = 0;

    @Override
    public final String toString() {
        return "LayoutState{mAvailable=" + this.available + ", mCurrentPosition=" + this.currentPosition + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + ", mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
    }

    public final boolean hasMore(androidx.recyclerview.widget.RecyclerView.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI state) {
        int i = this.currentPosition;
        // The position must lie in [0, count). When the state's read flag is set, count is the
        // difference of two state fields, otherwise a third field; with count 10, positions 0 to 9
        // pass and 10 fails.
        return i >= 0 && i < (state.read ? state.MediaBrowserCompatSearchResultReceiver - state.RemoteActionCompatParcelizer : state.MediaBrowserCompatItemReceiver);
    }
}
