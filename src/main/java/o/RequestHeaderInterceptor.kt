/*
 * Adds standard request headers before a request continues down the chain, then adjusts the
 * response that comes back. It fills in body framing, Host, Connection, Accept-Encoding, Cookie
 * and User-Agent. It then passes the response headers to the same cookie store it read cookies
 * from. When it added gzip itself and the server answered with gzip, it unwraps the body so the
 * caller sees plain bytes. The response is also re-tied to the caller's original request.
 */
package o

class RequestHeaderInterceptor(
    private val cookieStore: CookieStore
) : ChainProcessor {
    override fun intercept(chain: ChainProcessor.Chain): HttpResponse {
        val userRequest = chain.request()
        val requestBuilder = HttpRequest.Builder(userRequest)

        val body = userRequest.body
        if (body != null) {
            val contentType = body.contentType()
            if (contentType != null) {
                requestBuilder.headers.set("Content-Type", contentType.toString())
            }

            val contentLength = body.contentLength()
            // A length of -1 means the size is unknown. A known size goes out as Content-Length
            // with Transfer-Encoding dropped. Otherwise chunked transfer is declared and
            // Content-Length is dropped, so this step never leaves both set.
            if (contentLength != -1L) {
                requestBuilder.headers.set("Content-Length", contentLength.toString())
                requestBuilder.headers.removeAll("Transfer-Encoding")
            } else {
                requestBuilder.headers.set("Transfer-Encoding", "chunked")
                requestBuilder.headers.removeAll("Content-Length")
            }
        }

        // Host, Connection and User-Agent are filled in only when the caller's own request lacks
        // them. Host is taken from the request URL.
        if (HeaderSet.findValue(userRequest.headers.namesAndValues, "Host") == null) {
            requestBuilder.headers.set("Host", userRequest.url.hostHeader())
        }

        if (HeaderSet.findValue(userRequest.headers.namesAndValues, "Connection") == null) {
            requestBuilder.headers.set("Connection", "Keep-Alive")
        }

        // If we add an "Accept-Encoding: gzip" header field we're responsible for also decompressing
        // the transfer stream.
        var transparentGzip = false
        // A caller that sets its own Accept-Encoding or a Range header gets no gzip header.
        // transparentGzip then stays false, and the response body is passed through untouched.
        if (HeaderSet.findValue(userRequest.headers.namesAndValues, "Accept-Encoding") == null &&
            HeaderSet.findValue(userRequest.headers.namesAndValues, "Range") == null
        ) {
            transparentGzip = true
            requestBuilder.headers.set("Accept-Encoding", "gzip")
        }

        // Add cookies if available
        val cookies = cookieStore.loadForRequest(userRequest.url)
        if (cookies.isNotEmpty()) {
            // Each stored cookie becomes name=value, joined by "; ". For example, cookies a=1 and
            // b=2 give "a=1; b=2". The name part comes from the StoredCookie.dispatch call.
            val cookieHeader =
                cookies.joinToString(separator = "; ") { cookie ->
                    "${StoredCookie.dispatch(arrayOf<Any?>(cookie), 1349838620, -1349838619, System.identityHashCode(cookie)) as String}=${cookie.value()}"
                }
            requestBuilder.headers.set("Cookie", cookieHeader)
        }

        if (HeaderSet.findValue(userRequest.headers.namesAndValues, "User-Agent") == null) {
            requestBuilder.headers.set("User-Agent", VERSION_TEMPLATE.format(VERSION))
        }

        val networkResponse = chain.proceed(requestBuilder.build())

        // The cookie store receives the network response's headers keyed by the caller's URL,
        // before the response is rebuilt.
        cookieStore.receiveHeaders(userRequest.url, networkResponse.headers)

        val responseBuilder = HttpResponse.Builder(networkResponse)

        // The returned response reports the caller's request rather than the one carrying the
        // added headers.
        responseBuilder.request = userRequest

        // The body is decompressed only when this interceptor requested gzip. If the caller asked
        // for an encoding itself, the compressed body is left for the caller.
        if (transparentGzip &&
            GZIP.equals(networkResponse.header("Content-Encoding"), ignoreCase = true) &&
            networkResponse.hasBody()
        ) {
            val responseBody = networkResponse.body
            if (responseBody != null) {
                val gzipSource = GzipReader(responseBody.source())

                val headersBuilder = HeaderSet.Builder()
                headersBuilder.namesAndValues.addAll(networkResponse.headers.namesAndValues)
                val headers =
                    headersBuilder
                        .removeAll("Content-Encoding")
                        .removeAll("Content-Length")
                        .build()

                // Content-Encoding and Content-Length are removed because they describe the
                // compressed bytes. The new body length is -1, since the decompressed size is
                // unknown.
                responseBuilder.headers(headers)

                responseBuilder.body =
                    RealResponseBody(
                        networkResponse.header("Content-Type"),
                        -1L,
                        BufferingSource(gzipSource),
                    )
            }
        }

        return responseBuilder.build()
    }

    private companion object {
        const val GZIP = "gzip"
        const val VERSION_TEMPLATE = "okhttp/%s"
        const val VERSION = "4.12.0"
    }
}
