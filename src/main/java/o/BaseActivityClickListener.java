/*
 * Forwards each click to BaseActivity's static view-click handler, passing the activity and view
 * captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

public final class BaseActivityClickListener implements android.view.View.OnClickListener {

    private BaseActivity activity;
    private View view;

    @Override
    public final void onClick(View view) {
        // This passes the stored target view, not the clicked view, because the field is reached
        // through this.view.
        BaseActivity.onViewClick(activity, this.view);
    }

    public BaseActivityClickListener(BaseActivity baseActivity, View targetView) {
        activity = baseActivity;
        view = targetView;
    }
}
