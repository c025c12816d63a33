/*
 * Holds a Unit response and its callback, delivering it when invoked.
 */
package o

import com.branedex.kmm.network.service.KmmDataResponse

internal class ResponseCallbackAction (
    private val callback: (KmmDataResponse<Unit>) -> Unit,
    private val response: KmmDataResponse<Unit>
) {
    suspend operator fun invoke() {
        callback(response)
    }
}
