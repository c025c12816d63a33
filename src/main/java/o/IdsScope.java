/*
 * Click listener that ignores the clicked view and forwards each click to ListsActivity.dispatch
 * with the stored activity, two fixed integers and the current time truncated to an int.
 */
package o;

import android.view.View;

public final class IdsScope implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity.dispatch(new Object[]{this.activity}, -1128485304, 1128485328, (int) System.currentTimeMillis());
    }

    public IdsScope(com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity listsActivity) {
        this.activity = listsActivity;
    }
}
