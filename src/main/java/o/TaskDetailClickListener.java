/*
 * Passes each click to the fragment's static task-detail click handler with the stored fragment,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment;

public final class TaskDetailClickListener implements View.OnClickListener {
    private PmTaskDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        PmTaskDetailFragment.handleTaskDetailClick(this.fragment);
    }

    public TaskDetailClickListener(PmTaskDetailFragment fragment) {
        this.fragment = fragment;
    }
}
