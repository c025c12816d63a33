/*
 * Status callback that forwards each status and install result unchanged to StatusResults.deliver
 * along with its progress holder.
 */
package app;

final class StatusCallbackPath extends StatusResultCallback {
    final CustomCircularProgressBar statusHolder;

    StatusCallbackPath(ListenerClient client, CustomCircularProgressBar holder) {
        this.statusHolder = holder;
    }

    @Override // app.StatusResultCallback
    public final void onResult(com.google.android.gms.common.api.Status status, InstallResult result) {
        StatusResults.deliver(status, result, this.statusHolder);
    }
}
