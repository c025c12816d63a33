/*
 * Broadcast receiver that rebuilds a work item from an intent and runs one attempt of it on a
 * repository's executor. The backend name, the optional Base64 extras and the priority come from
 * query parameters of the intent's data URI. The attempt number comes from the intent extras.
 * After building the work info, it takes the runtime from DataSyncMonitor.write and submits a
 * ServiceHistoryRepoImpl task.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

public class ReadingRepositoryImpl extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extract stuff from intent
        String backendName = intent.getData().getQueryParameter("backendName");
        String extras = intent.getData().getQueryParameter("extras");
        // Integer.valueOf throws NumberFormatException when the priority parameter is missing or
        // not a number, so the receiver fails before any work is built.
        int priority = Integer.valueOf(intent.getData().getQueryParameter("priority"));
        int attemptNumber = intent.getExtras().getInt("attemptNumber");

        DataSyncMonitor.RemoteActionCompatParcelizer(context);
        WorkOrderOfflineDelegate.read workInfoBuilder =
                WorkOrderOfflineDelegate.write().IconCompatParcelizer(backendName)
                        .read(accessgetWorkOrderDaop.MediaBrowserCompatCustomActionResultReceiver(priority));
        // The extras are optional and are decoded only when present; malformed Base64 makes
        // Base64.decode throw IllegalArgumentException.
        if (extras != null) {
            workInfoBuilder.read(Base64.decode(extras, Base64.DEFAULT));
        }
        getLoadingEventStateFlow runtime = DataSyncMonitor.write;
        // A missing runtime stops the receiver with an exception instead of queuing work.
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        SerdyFormRepository repository = runtime.IconCompatParcelizer().RemoteActionCompatParcelizer;
        WorkOrderOfflineDelegate workInfo = workInfoBuilder.read();
        ReadingUseCase onComplete = new ReadingUseCase();
        // Run the attempt on the repository's executor
        repository.MediaBrowserCompatMediaItem.execute(
                new ServiceHistoryRepoImpl(repository, workInfo, attemptNumber, onComplete));
    }
}
