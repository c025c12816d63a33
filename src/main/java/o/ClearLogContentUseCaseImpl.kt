package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.LogContentProvider
import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearLogContentUseCaseImpl(internal val logContentProvider: LogContentProvider) :
    ViewModel() {

    /**
     * The mutable state for the log metadata from the last request, or null if no request has
     * completed yet or the last one failed.
     */
    private val logMetadataState = MutableLiveData<LogMetadata?>()

    /**
     * The log metadata from the last request, or null if no request has completed yet or the last
     * one failed.
     */
    val logMetadata: LiveData<LogMetadata?> = logMetadataState

    /**
     * The mutable download status from the last check. Null until a check has completed.
     */
    internal val downloadingState = MutableLiveData<Boolean?>()

    /**
     * Read-only view of downloadingState, which DownloadStatusCheck writes; it stays null until a
     * check completes.
     */
    val downloadStatus: LiveData<Boolean?> = downloadingState

    /** True while a request for the log metadata runs. */
    val isLoading = MutableLiveData(false)

    /**
     * Requests the log metadata and publishes the result to [logMetadata].
     */
    fun read() {
        // Each call launches its own request, so overlapping calls publish in completion order and
        // the last to finish wins.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = logContentProvider.getLogContent()
            isLoading.postValue(false)
            if (response is KmmDataResponse.Success) {
                logMetadataState.postValue(response.data)
            } else {
                // A failure overwrites earlier metadata with null instead of keeping the last good
                // value.
                logMetadataState.postValue(null)
            }
        }
    }
}
