/*
 * Calls SuitesFragment.showSuites for the stored fragment whenever the attached view is clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.SuitesFragment;

public final class SuitesClickListener implements View.OnClickListener {
    private final SuitesFragment fragment;

    @Override
    public final void onClick(View view) {
        // The clicked view is unused; only the stored fragment matters.
        SuitesFragment.showSuites(this.fragment);
    }

    public SuitesClickListener(SuitesFragment f) {
        this.fragment = f;
    }
}
