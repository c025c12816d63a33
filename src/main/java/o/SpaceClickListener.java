/*
 * A click handler that passes the adapter, Space and view holder, captured at construction, to
 * SpaceAdapter.onSpaceClicked. The clicked View is ignored.
 */
package o;

import android.view.View;

public final class SpaceClickListener implements View.OnClickListener {
    private SpaceAdapter.SpaceViewHolder viewHolder;
    private SpaceAdapter adapter;
    private com.branedex.kmm.core.interfaces.data.Space space;

    @Override
    public final void onClick(View view) {
        SpaceAdapter.onSpaceClicked(this.adapter, this.space, this.viewHolder);
    }

    public SpaceClickListener(SpaceAdapter spaceAdapter, com.branedex.kmm.core.interfaces.data.Space space, SpaceAdapter.SpaceViewHolder holder) {
        this.adapter = spaceAdapter;
        this.space = space;
        this.viewHolder = holder;
    }
}
