/*
 * Keeps pending requests in a Dao and cancels every one with a shared cause.
 */
package o

public class RequestQueue {
    internal val requests = Dao<Requests.Request>(arrayOfNulls(16))
    public fun cancel(e: Throwable?) {
        // The holders are copied first because cancelling can shrink requests while looping.
        val cancellations = Array(requests.read) { index: Int ->
            requests.content[index]!!.cancellable()
        }
        cancellations.forEach { cancellation: CancellableHolder ->
            cancellation.write(e)
        }
        check(requests.read == 0) { "uncancelled requests present" }
    }

}
