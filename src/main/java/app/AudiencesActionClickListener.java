/*
 * Click handler that ignores the clicked view and calls the static
 * AudiencesFragment.onActionClicked with the stored fragment.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.AudiencesFragment;

public final class AudiencesActionClickListener implements View.OnClickListener {
    private AudiencesFragment fragment;

    @Override
    public void onClick(View view) {
        AudiencesFragment.onActionClicked(this.fragment);
    }

    public AudiencesActionClickListener(AudiencesFragment audiencesFragment) {
        this.fragment = audiencesFragment;
    }
}
