/*
 * Calls StepsPMTaskFragment.closeSteps with the stored fragment on every click of the attached
 * view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.StepsPMTaskFragment;

public final class StepsPMTaskSecondClickListener implements View.OnClickListener {
    private final StepsPMTaskFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only the fragment given at construction is passed on.
        StepsPMTaskFragment.closeSteps(this.fragment);
    }

    public StepsPMTaskSecondClickListener(StepsPMTaskFragment f) {
        this.fragment = f;
    }
}
