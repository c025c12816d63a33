/*
 * Forwards every click to BaseActivity's static action handler for the activity given at
 * construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

public final class BaseActivityReadClickListener implements android.view.View.OnClickListener {

    private BaseActivity activity;

    @Override
    public final void onClick(View view) {
        BaseActivity.onActionClick(activity);
    }

    public BaseActivityReadClickListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }
}
