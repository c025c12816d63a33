/*
 * Routes data loading events into the params' status. Download events pass their status straight
 * through. Upload events count only once they report IDLE, which registers the device and marks
 * the sync completed. Any other event is only logged.
 */
package o

import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.core.events.KMMDataLoadingEvent
import timber.log.Timber

// Handles data loading events on behalf of ReportedByUserParams
internal class ReportedByUserParamsWriter(private val params: ReportedByUserParams) {
    suspend operator fun invoke(event: KMMDataLoadingEvent) {
        when (event) {
            is KMMDataLoadingEvent.OfflineDownloadEvent -> {
                // Data download tasks
                params.updateStatus(event.status.status)
            }
            is KMMDataLoadingEvent.OfflineUploadEvent -> {
                // Synchronization tasks
                if (event.status.status == Status.IDLE) {
                    // Signal that the sync has completed
                    Timber.tag("PrismApplication").d("Sync completed")
                    // Registration runs before the status update, so SYNC_COMPLETED is set only
                    // after this call returns.
                    RegisterDeviceUseCase.execute()
                    params.updateStatus(TaskSyncState.SYNC_COMPLETED)
                }
            }
            else -> {
                Timber.tag("PrismApplication").d("No Sync or Download Event")
            }
        }
    }
}
