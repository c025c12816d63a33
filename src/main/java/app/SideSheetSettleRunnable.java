/*
 * Runnable that moves a SideSheetBehavior toward targetState once its view is available.
 */
package app;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable
{
    private SideSheetBehavior behavior;
    private int targetState;
    
    public SideSheetSettleRunnable(final SideSheetBehavior behavior, final int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }
    
    @Override
    public final void run() {
        final SideSheetBehavior behavior = this.behavior;
        final int n = this.targetState;
        // A null view from RatingCompat means nothing happens at all.
        final View value = (View) behavior.RatingCompat.get();
        if (value != null) {
            // When RemoteActionCompatParcelizer returns true, state 2 is set and targetState goes
            // to MediaSessionCompatQueueItem.read; otherwise targetState is written directly.
            if (behavior.RemoteActionCompatParcelizer(value, n, false)) {
                behavior.write(2);
                behavior.MediaSessionCompatQueueItem.read(n);
                return;
            }
            behavior.write(n);
        }
    }
}
