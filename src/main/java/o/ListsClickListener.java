/*
 * Click listener that holds a ListsActivity and, on each click, passes that activity to its static
 * handleListsClick method, ignoring the clicked View.
 */
package o;

import android.view.View;

public final class ListsClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity.handleListsClick(this.activity);
    }

    public ListsClickListener(com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity listsActivity) {
        this.activity = listsActivity;
    }
}
