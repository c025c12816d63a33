/*
 * Task that detaches an in-app review service connection. It logs at INFO level under the PlayCore
 * tag, unregisters the death recipient from the service binder, and then clears the service
 * reference and the bound flag.
 */
package o;

import android.util.Log;

final class LifecycleCallback extends SafeTask {
    private ConnectionHolder holder;

    LifecycleCallback(ConnectionHolder connectionHolder) {
        this.holder = connectionHolder;
    }

    @Override
    public final void execute() {
        InAppReviewConnection connection = this.holder.connection;
        SupportErrorDialogFragment logger = connection.logger;
        Object[] args = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", SupportErrorDialogFragment.format(logger.prefix, "unlinkToDeath", args));
        }
        // This must run before service is nulled on the next line, since the binder is reached
        // through that field.
        connection.service.asBinder().unlinkToDeath(connection.deathRecipient, 0);
        this.holder.connection.service = null;
        this.holder.connection.bound = false;
    }
}
