/*
 * Click handler that ignores the clicked view and calls TaskDetailActivity.handleAction with the
 * activity given at construction, so each click triggers that action.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity;

public final class TaskDetailClickListener implements View.OnClickListener
{
    private TaskDetailActivity activity;
    
    @Override
    public final void onClick(final View view) {
        TaskDetailActivity.handleAction(this.activity);
    }
    
    public TaskDetailClickListener(final TaskDetailActivity activity) {
        this.activity = activity;
    }
}
