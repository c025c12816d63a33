/*
 * Success callback paired with the arrive use case; it ignores the response it receives.
 */
package app

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse

internal object ArriveSuccessHandler : (KmmDataResponse<WorkOrder>) -> Unit {
    override fun invoke(response: KmmDataResponse<WorkOrder>) {}
}
