/*
 * A click handler that hands its adapter, view holder and fixed position to
 * IndexedItemAdapter.onItemClicked. The position is captured when the listener is created, so it
 * is not re-read at click time.
 */
package o;

import android.view.View;

public final class IndexedItemClickListener implements View.OnClickListener {
    private int position;
    private IndexedItemAdapter.ItemViewHolder viewHolder;
    private IndexedItemAdapter adapter;

    @Override
    public final void onClick(View view) {
        IndexedItemAdapter.onItemClicked(this.adapter, this.viewHolder, this.position);
    }

    public IndexedItemClickListener(IndexedItemAdapter itemAdapter, IndexedItemAdapter.ItemViewHolder holder, int i) {
        this.adapter = itemAdapter;
        this.viewHolder = holder;
        this.position = i;
    }
}
