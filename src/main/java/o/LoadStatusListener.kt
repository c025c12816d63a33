/*
 * Logs each data-load progress update; once the status is COMPLETED, it records the current
 * epoch-millisecond time as the last load time and clears the download-in-progress and
 * data-loading flags.
 */
package o

import app.AppLogger

import com.branedex.kmm.core.domain.config.DataLoadStatus
import com.branedex.kmm.core.domain.config.Status
import java.util.Date

object LoadStatusListener : (DataLoadStatus) -> Unit {
    override fun invoke(status: DataLoadStatus) {
        AppLogger.debug("Loading with timer percent =${status.status.name}  TimeLeft = ${status.timeLeft} ")
        if (status.status == Status.COMPLETED) {
            AppLogger.debug("startDownLoadOfflineData : status == Status.COMPLETED")
            // Stored as decimal text of epoch milliseconds.
            ReadingParams.setLastDataLoadTime(Date().time.toString())
            RegisterDeviceUseCase.setDownloadInProgress(false)
            ReadingParams.setDataLoading(false)
        }
    }
}
