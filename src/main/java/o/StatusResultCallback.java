/*
 * Passes each reported Status to StatusResults.setResult, with the stored target and a true flag.
 * The owner argument is not kept.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback extends ResultCallbacks.StatusCallback {
    final ResultTarget progressBar;

    StatusResultCallback(StatusCallbackOwner owner, ResultTarget progressBar2) {
        this.progressBar = progressBar2;
    }

    @Override
    public final void onReportResult(Status status) {
        StatusResults.setResult(status, true, this.progressBar);
    }
}
