/*
 * Click listener that binds one InspectionDetailsActivity to one Pair and, on any click, passes
 * both to the static onPairClicked; the clicked view itself is never read.
 */
package o;

import android.view.View;

import kotlin.Pair;

public final class DiConstants implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity activity;

    private Pair pair;

    public DiConstants(com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity activity, Pair pair) {
        this.activity = activity;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailsActivity.onPairClicked(activity,pair);
    }

}
