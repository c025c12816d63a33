/*
 * Loads an issue type by code. A successful result is applied on the view model's UI context. Any
 * other response is emitted to the error flow, paired with null.
 */
package o

import com.branedex.kmm.network.service.KmmDataResponse
import kotlin.Pair
import kotlinx.coroutines.withContext

internal class IssueTypeLoader(
    private val code: String?,
    private val useCase: WorkOrderViewModel
) {
    suspend fun load() {
        // A null code skips loading and emits nothing.
        val code = code ?: return
        val response =
            WorkOrderViewModel.getIssueTypeRepository(useCase).loadIssueType(code)
        if (response is KmmDataResponse.Success) {
            withContext(WorkOrderViewModel.getUiContext(useCase)) {
                IssueTypeApplier(response, useCase).apply()
            }
        } else {
            WorkOrderViewModel.getErrorState(useCase).errors.emit(
                Pair(response, null)
            )
        }
    }
}
