/*
 * Used as an error callback. It wraps the throwable's localized message in ErrorWithMessage only
 * when that message is neither null nor empty.
 */
package app

import com.branedex.kmm.network.service.KmmDataResponse

internal object SyncErrorHandler : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        reportError(e)
    }

    fun reportError(e: Throwable?) {
        val message = e?.localizedMessage
        message.takeUnless { it.isNullOrEmpty() }?.let { KmmDataResponse.ErrorWithMessage(it) }
    }
}
