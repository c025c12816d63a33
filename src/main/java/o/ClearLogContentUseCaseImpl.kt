package o

import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.launch

class ClearLogContentUseCaseImpl(internal val module: LogRepository) :
    BaseInspectionViewModel() {

    /**
     * The mutable state for the log metadata from the last request, or null if no request has
     * completed yet or the last one failed.
     */
    private val logMetadataState = setFormId<LogMetadata?>()

    /**
     * The log metadata from the last request, or null if no request has completed yet or the last
     * one failed.
     */
    val logMetadata: isDownloading<LogMetadata?> = logMetadataState

    /**
     * The mutable download status from the last check. Null until a check has completed.
     */
    internal val downloadingState = setFormId<Boolean?>()

    /**
     * Read-only view of downloadingState, which DownloadStatusCheck writes; it stays null until a
     * check completes.
     */
    val downloadStatus: isDownloading<Boolean?> = downloadingState

    /**
     * Requests the log metadata and publishes the result to [logMetadata].
     */
    fun read() {
        // Each call launches its own request, so overlapping calls publish in completion order and
        // the last to finish wins.
        viewModelScope.launch(endCheck.IconCompatParcelizer()) {
            val response = module.fetchLogMetadata()
            if (response is KmmDataResponse.Success) {
                logMetadataState.IconCompatParcelizer(response.data)
            } else {
                // A failure overwrites earlier metadata with null instead of keeping the last good
                // value.
                logMetadataState.IconCompatParcelizer(null)
            }
        }
    }
}
