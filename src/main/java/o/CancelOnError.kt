/*
 * Forwards a non-null failure cause to the wrapped object as a CancellationException with the same
 * message; a null cause is ignored.
 */
package o

import java.util.concurrent.CancellationException

class CancelOnError(private val cancellable: addChildToFront) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) return
        cancellable.RemoteActionCompatParcelizer(CancellationException(cause.message))
    }
}
