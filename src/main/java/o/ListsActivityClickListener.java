/*
 * Click listener that ignores the clicked view and calls ListsActivity.handleClick on the activity
 * passed to its constructor.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity;

public final class ListsActivityClickListener implements View.OnClickListener {
    private ListsActivity activity;

    @Override
    public final void onClick(View view) {
        ListsActivity.handleClick(this.activity);
    }

    public ListsActivityClickListener(ListsActivity listsActivity) {
        this.activity = listsActivity;
    }
}
