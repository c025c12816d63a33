/*
 * Forwards each click to the fragment's static dispatch, passing the fragment wrapped in an array.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment;

public final class TaskDetailClickListener implements View.OnClickListener {
    private PmTaskDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // Two fixed ints and the current time cast to int, which keeps its low 32 bits and may be
        // negative, go along.
        PmTaskDetailFragment.dispatch(new Object[]{this.fragment}, -1998156178, 1998156194, (int) System.currentTimeMillis());
    }

    public TaskDetailClickListener(PmTaskDetailFragment pmTaskDetailFragment) {
        this.fragment = pmTaskDetailFragment;
    }
}
