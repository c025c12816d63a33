/*
 * Relays each result delivered to this ResultReceiver to the progress bar's resultCallback,
 * passing null and ignoring the result code and bundle. The Handler given to the super constructor
 * decides which thread onReceiveResult runs on.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class ProgressReceiver extends ResultReceiver
{
    private CustomCircularProgressBar progressBar;
    
    ProgressReceiver(final Handler handler, final CustomCircularProgressBar progressBar) {
        super(handler);
        this.progressBar = progressBar;
    }
    
    @Override
    public final void onReceiveResult(final int n, final Bundle bundle) {
        this.progressBar.resultCallback.read((Object) null);
    }
}
