package com.branedex.kmm.data.offline

import com.branedex.kmm.core.domain.config.LoadingStatus
import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.core.events.KMMDataLoadingEvent
import com.branedex.kmm.data.offline.monitor.DataSyncMonitor
import com.branedex.kmm.network.utils.getLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class OfflinePushRepositoryImpl(
    private val offlineParentRepository: OfflineParentRepository,
    private val offlineChildRepository: OfflineChildRepository,
    private val offlineSubChildRepository: OfflineSubChildRepository,
    private val offlineUploadStatusEvents: DataSyncMonitor,
    private val offlineRepository: OfflineRepository
) : OfflinePushRepository {
    /**
     * Serialises pushOfflineData, so a second call waits for the running upload to finish instead
     * of overlapping it.
     */
    private val mutex = Mutex() // Create a mutex

    override suspend fun pushOfflineData() {
        coroutineScope {
            mutex.withLock { // Lock before proceeding
                try {
                    // UPLOADING is sent inside the lock, so a waiting call announces itself only
                    // after the previous run has sent its final IDLE.
                    offlineUploadStatusEvents.broadCastLoadingEvent(kmmDataState = KMMDataLoadingEvent.OfflineUploadEvent(LoadingStatus(
                        status = Status.UPLOADING,
                        0,
                        0L,
                        message = "Starting uploading process"
                    )))
                    // Apply a sequential data sync where it starts from the Parent Entries, then the Child Entries and then the Sub child Entries
                    withContext(Dispatchers.IO) {
                        // Each stage completes before the next starts, so child entries run only
                        // after parent entries have been processed, and sub-child entries after
                        // both.
                        offlineParentRepository.checkParentEntries()
                        offlineChildRepository.checkChildEntries()
                        offlineSubChildRepository.checkSubChildEntries()
                    }
                } catch (e: Exception) {
                    getLogger().e("Exception Occurred: $e")
                    // On failure, listeners receive IDLE twice: once here and again from the
                    // finally block.
                    offlineUploadStatusEvents.broadCastLoadingEvent(kmmDataState = KMMDataLoadingEvent.OfflineUploadEvent(LoadingStatus(
                        status = Status.IDLE,
                        0,
                        0L,
                        message = "Error uploading data process"
                    ))
                    )
                } finally {
                    /**
                     * Once the process has ended, reset the status to idle.
                     * */
                    offlineUploadStatusEvents.broadCastLoadingEvent(kmmDataState = KMMDataLoadingEvent.OfflineUploadEvent(LoadingStatus(
                        status = Status.IDLE,
                        0,
                        0L,
                        message = "Reset uploading process"
                    )))
                }
            }
        }
    }

    override fun reset() {
    }
}
