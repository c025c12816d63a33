/*
 * Data holder for a request, a nullable payload and a mutable retry count, with custom toString
 * labels.
 */
package o

data class TaskParams(val request: ApiRequest, val payload: Any?, var retries: Int) {
    override fun toString(): String =
        "TaskParams(MediaBrowserCompatCustomActionResultReceiver=$request, RemoteActionCompatParcelizer=$payload, IconCompatParcelizer=$retries)"
}
