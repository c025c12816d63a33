/*
 * Keeps two private typed attribute keys for upload and download progress callbacks taking two
 * Long values, each exposed by a getter. withProgressListener passes the response's raw content,
 * coroutine context, content length and listener to ProgressChannels.observable, then builds a
 * DelegatedCall over the same client and original call.
 */
package core

private val UploadProgressListenerAttributeKey: TypedAttributeKey<suspend (Long, Long) -> Unit> =
    TypedAttributeKey("UploadProgressListenerAttributeKey")

private val DownloadProgressListenerAttributeKey: TypedAttributeKey<suspend (Long, Long) -> Unit> =
    TypedAttributeKey("DownloadProgressListenerAttributeKey")

fun uploadProgressListenerAttributeKey(): TypedAttributeKey<suspend (Long, Long) -> Unit> =
    UploadProgressListenerAttributeKey

fun downloadProgressListenerAttributeKey(): TypedAttributeKey<suspend (Long, Long) -> Unit> =
    DownloadProgressListenerAttributeKey

fun Response.withProgressListener(listener: suspend (Long, Long) -> Unit): Response {
    val interceptor = ProgressChannels.observable(
        rawContent(), coroutineContext, MessageLengths.contentLength(this as Message), listener
    )

    // wrap the original call so that its new response reads from the observed content
    val call = call()
    // The result is the new DelegatedCall's response, not this receiver.
    return DelegatedCall(call.client, interceptor, call).response
}
