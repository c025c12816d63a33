/*
 * Drives a status layout inside an activity. handleMessage acts on Message.what codes 0 to 3 by
 * showing or hiding the layout, swapping its text and left icon, and writing a time string taken
 * from the message bundle. updateStatus writes the current time and picks one of two text and icon
 * pairs from a connection flag. Both methods look up the same three views on every call and do
 * nothing when the activity is gone or the layout is absent.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.ref.WeakReference;

public final class StatusHandler extends Handler {

    /**
     * Weak so that queued messages do not keep a finished activity alive; both methods return
     * early once it has been cleared.
     */
    private final WeakReference<BaseActivity> activityRef;

    public StatusHandler(BaseActivity activity) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so this must
        // be built on a thread that has one.
        super();
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        ConstraintLayout status = activity.findViewById(2131363657);
        if (status == null) {
            return;
        }
        TextView timeView = status.findViewById(2131362205);
        TextView statusTextView = status.findViewById(2131363118);
        Bundle b = msg.getData();
        // Read before the switch and may be null; only cases 2 and 3 use it, and both check for
        // null.
        String time = b.getString("formattedTimeKey");

        // Codes outside 0 to 3 match no case and change nothing.
        switch (msg.what) {
            // Codes 1 and 0 set the same text and icon that updateStatus uses when not connected,
            // and differ only in visibility.
            case 1:
                status.setVisibility(View.GONE);
                statusTextView.setText(2131952643);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(2131231115, 0, 0, 0);
                break;
            case 0:
                status.setVisibility(View.VISIBLE);
                statusTextView.setText(2131952643);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(2131231115, 0, 0, 0);
                break;
            case 2:
                if (time == null) {
                    return;
                }
                timeView.setText(time);
                break;
            // Shows the layout with the text and icon that updateStatus uses when connected; these
            // stay applied even when no time is supplied.
            case 3:
                status.setVisibility(View.VISIBLE);
                statusTextView.setText(2131952816);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(2131231082, 0, 0, 0);
                if (time == null) {
                    return;
                }
                timeView.setText(time);
                break;
        }
    }

    public final void updateStatus(Boolean connected) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        ConstraintLayout status = activity.findViewById(2131363657);
        if (status == null) {
            return;
        }
        TextView timeView = status.findViewById(2131362205);
        TextView statusTextView = status.findViewById(2131363118);

        // The time is refreshed on every call whatever the flag, and visibility is left unchanged.
        timeView.setText(GetWorkflowUseCaseImpl.formatTime(GetWorkflowUseCaseImpl.currentTime()));
        if (connected) {
            statusTextView.setText(2131952816);
            statusTextView.setCompoundDrawablesWithIntrinsicBounds(2131231082, 0, 0, 0);
        } else {
            statusTextView.setText(2131952643);
            statusTextView.setCompoundDrawablesWithIntrinsicBounds(2131231115, 0, 0, 0);
        }
    }
}
