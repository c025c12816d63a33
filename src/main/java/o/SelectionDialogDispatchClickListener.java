/*
 * Forwards each click to SelectionDialogFragment.dispatch with the stored dialog wrapped in a
 * one-element Object array.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.SelectionDialogFragment;

public final class SelectionDialogDispatchClickListener implements View.OnClickListener {
    private final SelectionDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        // Two fixed ints and the current time cast to int follow the array; the view itself is
        // never passed along.
        SelectionDialogFragment.dispatch(new Object[]{this.dialog}, -1732297773, 1732297774, (int) System.currentTimeMillis());
    }

    public SelectionDialogDispatchClickListener(SelectionDialogFragment d) {
        this.dialog = d;
    }
}
