/*
 * Passes each click to the fragment's static task-detail action handler along with the fragment
 * stored at construction; the clicked view is not used.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment;

public final class TaskDetailActionListener implements View.OnClickListener {
    private PmTaskDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        PmTaskDetailFragment.handleTaskDetailAction(this.fragment);
    }

    public TaskDetailActionListener(PmTaskDetailFragment fragment) {
        this.fragment = fragment;
    }
}
