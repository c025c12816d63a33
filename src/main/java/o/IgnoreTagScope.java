/*
 * Click listener that ignores the clicked view and hands the stored activity to
 * ListsActivity.handleClick on every click.
 */
package o;

import android.view.View;

public final class IgnoreTagScope implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity.handleClick(this.activity);
    }

    public IgnoreTagScope(com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity listsActivity) {
        this.activity = listsActivity;
    }
}
