/*
 * Routes every click on its view to HomeActivity.handleHomeClick, passing the activity captured at
 * construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    private HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity.handleHomeClick(this.activity);
    }

    public HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
