/*
 * Pushes a loaded issue type into a state holder obtained from the view model, using update rather
 * than post.
 */
package o

import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.network.service.KmmDataResponse

internal class IssueTypeApplier(
    private val response: KmmDataResponse<IssueType>,
    private val useCase: WorkOrderViewModel
) {
    suspend fun apply() {
        // Callers must pass a success response; any other response makes this cast throw.
        val response = response as KmmDataResponse.Success<IssueType>

        (WorkOrderViewModel.dispatch(
            arrayOf<Any?>(useCase),
            -933946754,
            933946781,
            System.currentTimeMillis().toInt()
        ) as StateHolder).update(response.data)
    }
}
