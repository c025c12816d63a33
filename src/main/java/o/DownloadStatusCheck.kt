package o

import com.branedex.kmm.network.service.KmmDataResponse

class DownloadStatusCheck(
    private val impl: ClearLogContentUseCaseImpl,
    private val forceCheck: Boolean,
) {
    /**
     * Fetches the download status and publishes it when [forceCheck] is set; otherwise publishes false.
     */
    suspend operator fun invoke() {
        // The fetch runs even when forceCheck is false; its result is then discarded.
        val response = impl.logContentProvider.clearLogContent()
        if (forceCheck) {
            if (response is KmmDataResponse.Success) {
                impl.downloadingState.postValue(response.data)
            } else {
                // A failed fetch publishes false rather than keeping the previous status.
                impl.downloadingState.postValue(false)
            }
        } else {
            impl.downloadingState.postValue(false)
        }
    }
}
