/*
 * Calls SelectionDialogFragment.dismiss on the stored fragment whenever the attached view is
 * clicked, regardless of the view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.SelectionDialogFragment;

public final class SelectionDialogClickListener implements View.OnClickListener {
    private final SelectionDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only the fragment captured at construction is passed.
        SelectionDialogFragment.dismiss(this.fragment);
    }

    public SelectionDialogClickListener(SelectionDialogFragment f) {
        this.fragment = f;
    }
}
