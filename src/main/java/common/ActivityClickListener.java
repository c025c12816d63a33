/*
 * Click listener that ignores the clicked view and passes the ListsActivity given at construction
 * to the static ListsActivity.handleClick.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity;

public final class ActivityClickListener implements View.OnClickListener {
    private ListsActivity activity = null;

    public ActivityClickListener(ListsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ListsActivity.handleClick(this.activity);
    }
}
