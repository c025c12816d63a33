/*
 * Runnable that, for a SideSheetBehavior.RemoteActionCompatParcelizer, clears its write flag and
 * then either calls read with its stored MediaBrowserCompatCustomActionResultReceiver value or
 * passes that value to the owning behavior's write.
 */
package app;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetHideRunnable implements Runnable
{
    private SideSheetBehavior.RemoteActionCompatParcelizer callback;
    
    public SideSheetHideRunnable(final SideSheetBehavior.RemoteActionCompatParcelizer callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        this.callback.write = false;
        // The read path wins when MediaSessionCompatResultReceiverWrapper exists and
        // IconCompatParcelizer() is true; only otherwise is MediaDescriptionCompat checked for 2.
        if (this.callback.this$0.MediaSessionCompatResultReceiverWrapper != null && this.callback.this$0.MediaSessionCompatResultReceiverWrapper.IconCompatParcelizer()) {
            this.callback.read(this.callback.MediaBrowserCompatCustomActionResultReceiver);
            return;
        }
        if (this.callback.this$0.MediaDescriptionCompat == 2) {
            this.callback.this$0.write(this.callback.MediaBrowserCompatCustomActionResultReceiver);
        }
    }
}
