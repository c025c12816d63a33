/*
 * Passes the throwable's localized message to KmmDataResponse.ErrorWithMessage, skipping null or
 * empty messages.
 */
package app

import com.branedex.kmm.network.service.KmmDataResponse

internal object AssignErrorHandler : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        if (!(t?.localizedMessage.isNullOrEmpty())) {
            KmmDataResponse.ErrorWithMessage(t?.localizedMessage!!)
        }
    }
}
