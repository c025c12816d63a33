/*
 * Forwards each click to AcceptDeclineNteActivity.handleClick with the activity given at
 * construction. The clicked view is not passed on.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.activities.AcceptDeclineNteActivity;

public final class NteClickListener implements View.OnClickListener {

    private AcceptDeclineNteActivity activity;

    public NteClickListener(AcceptDeclineNteActivity context) {
        this.activity = context;
    }

    @Override
    public final void onClick(View view) {
        AcceptDeclineNteActivity.handleClick(this.activity);
    }
}
