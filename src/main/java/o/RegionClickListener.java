/*
 * A click handler that forwards the adapter, view holder and RegionObject, all fixed at
 * construction, to RegionPicker.RegionAdapter.onRegionClicked. The clicked View argument is
 * ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject;

public final class RegionClickListener implements View.OnClickListener {
    private RegionPicker.RegionViewHolder viewHolder;
    private RegionPicker.RegionAdapter adapter;
    private RegionObject region;

    @Override
    public final void onClick(View view) {
        RegionPicker.RegionAdapter.onRegionClicked(this.adapter, this.viewHolder, this.region);
    }

    public RegionClickListener(RegionPicker.RegionAdapter regionAdapter, RegionPicker.RegionViewHolder holder, RegionObject regionObject) {
        this.adapter = regionAdapter;
        this.viewHolder = holder;
        this.region = regionObject;
    }
}
