/*
 * State exception whose message embeds the response it reports as already received.
 */
package o

internal class onLoadFailed(response: untrack) : IllegalStateException() {
    override val message: String = "Response already received: $response"
}
