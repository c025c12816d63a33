/*
 * Click listener that ignores the clicked view and passes its stored home activity to
 * HomeActivity's static click handler.
 */
package app;

import android.view.View;
import com.branedex.prism1.phoenix.core.view.activities.HomeActivity;

public final class HomeActivityClickListener implements View.OnClickListener {
    private HomeActivity activity;

    public HomeActivityClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.handleClick(this.activity);
    }
}
