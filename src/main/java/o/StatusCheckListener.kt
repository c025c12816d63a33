/*
 * Reacts to an inspection load by checking the first status in params when showStatus is set, and
 * asking the view model to show a final status if it is one of four terminal values. It then
 * stores the loaded inspection and marks the UI state loaded. Errors are ignored.
 */
package o

import com.branedex.kmm.common.params.InspectionParams

class StatusCheckListener internal constructor(
    private val showStatus: Boolean,
    private val params: InspectionParams,
    private val module: InspectionViewModel
) : InspectionLoadListener {
    override fun onLoaded(event: InspectionLoadResult) {
        if (showStatus) {
            // A null or empty status list skips the final-status check, but the inspection is
            // still stored below.
            params.status?.firstOrNull()?.let { currentStatus ->
                when (currentStatus.value) {
                    "closed",
                    "completed",
                    "cancelled",
                    "rejected" -> {
                        module.showFinalStatus(
                            true,
                            currentStatus.value
                        )
                    }
                }
            }
        }
        module.inspectionState().update(event.inspection)
        InspectionViewModel.uiState(module).isLoaded.update(
            true
        )
    }

    override fun onError(message: String) {
        // No-op
    }
}
