/*
 * Singleton callback that accepts any inspection answer response and discards it, so no response
 * data is read or kept.
 */
package o

import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.network.service.KmmDataResponse

internal object ResponseIgnoringLambda : (KmmDataResponse<out InspectionQuestionAns>) -> Unit {

    override fun invoke(
        response: KmmDataResponse<out InspectionQuestionAns>,
    ) {
        // The response is ignored.
    }
}
