/*
 * Forwards every click to HomeActivity's static secondary click handler for the stored activity,
 * ignoring the clicked view argument.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.HomeActivity;

public final class HomeActivityRemoteClickListener implements android.view.View.OnClickListener {

    private HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity.handleSecondaryClick(activity);
    }

    public HomeActivityRemoteClickListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }
}
