/*
 * Touch listener that defers to AllFiltersAndSortingFragment.consumeTouch. Under Android's
 * contract, returning true consumes the event, so the view gets no further handling of it.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment;

public final class WorkflowParams implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return AllFiltersAndSortingFragment.consumeTouch();
    }
}
