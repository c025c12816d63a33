/*
 * Receives a throwable from a work order fetch and wraps any non-empty localized message in
 * ErrorWithMessage. A null throwable or message does nothing.
 */
package o

import com.branedex.kmm.network.service.KmmDataResponse

internal object WorkOrderErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.localizedMessage?.let {
            if (it.isNotEmpty())
                KmmDataResponse.ErrorWithMessage(it)
            else
                null
        }
    }
}
