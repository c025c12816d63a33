/*
 * Writes a floor plan through the use case's floor-plan module and routes the response: success
 * data goes to the floor-plan result, anything else to the failure channel.
 */
package o

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse

internal class LoadFloorPlanAction (
    private val s: String?,
    private val impl: MaterialListUseCaseImpl,
    private val order: WorkOrder
) {
    suspend operator fun invoke() {
        val response: KmmDataResponse<*>? = s?.let {
            // Throws if the order has no floor plan id, but only when s is non-null.
            MaterialListUseCaseImpl.getFloorPlanModule(
                impl
            ).write(
                it,
                order.floorPlanId!!
            )
        }
        // Anything but a success, including no request at all, is reported with the response
        when (response) {
            is KmmDataResponse.Success -> MaterialListUseCaseImpl.getFloorPlanResult(
                impl
            ).post(
                response.data
            )
            else -> MaterialListUseCaseImpl.getFailureState(impl).channel.post(
                Pair(response, null)
            )
        }
    }
}
