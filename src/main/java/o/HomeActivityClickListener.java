/*
 * Forwards every click to HomeActivity's static handleClick for the activity given at
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.HomeActivity;

public final class HomeActivityClickListener implements android.view.View.OnClickListener {

    private HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity.handleClick(activity);
    }

    public HomeActivityClickListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }
}
