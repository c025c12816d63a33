package o

/**
 * Removes the request from the queue when invoked.
 */
internal class CancelAction(
    private val transition: RequestQueue,
    private val read: Requests.Request
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        val index = transition.requests.indexOf(read)
        // A request that is already removed gives -1, so repeated calls do nothing.
        if (index >= 0) {
            transition.requests.removeAt(index)
        }
    }
}
