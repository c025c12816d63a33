/*
 * Receives an API status and result and passes both, with the stored progress bar, to
 * TaskResultHelper.complete.
 */
package app;

final class PathCallback
extends ResultCallbackStub {
    /**
     * Set once in the constructor and handed to every completion.
     */
    final CustomCircularProgressBar progressBar;

    // The owner argument is not used here.
    PathCallback(ApiOwner owner, CustomCircularProgressBar customCircularProgressBar) {
        this.progressBar = customCircularProgressBar;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.Status status, ApiResult result) {
        TaskResultHelper.complete(status, result, this.progressBar);
    }
}
