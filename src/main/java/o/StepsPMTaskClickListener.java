/*
 * Calls StepsPMTaskFragment.openSteps with the stored fragment on every click of the attached
 * view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.StepsPMTaskFragment;

public final class StepsPMTaskClickListener implements View.OnClickListener {
    private final StepsPMTaskFragment fragment;

    @Override
    public final void onClick(View view) {
        // The view argument is ignored; the constructor's fragment is used.
        StepsPMTaskFragment.openSteps(this.fragment);
    }

    public StepsPMTaskClickListener(StepsPMTaskFragment f) {
        this.fragment = f;
    }
}
