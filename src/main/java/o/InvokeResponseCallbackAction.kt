/*
 * Holds a markup-location response and its callback so the callback can be run later as a suspend
 * action.
 */
package o

import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.network.service.KmmDataResponse

internal class InvokeResponseCallbackAction (
    private val callback: (KmmDataResponse<MarkupLocation>) -> Unit,
    private val response: KmmDataResponse<MarkupLocation>
) {
    suspend operator fun invoke() {
        callback(response)
    }
}
