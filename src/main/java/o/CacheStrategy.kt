/*
 * Decides whether a response may be stored, from its status code and the cache-control of both
 * response and request, and gathers the caching headers of a previously cached response.
 * isCacheable parses each CacheControl once and keeps it in lazyCacheControl for later reads.
 * Factory reads the timing fields and headers only in its constructor, so its fields reflect the
 * cached response as given at creation.
 */
package o

import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_REQ_TOO_LONG
import java.util.Date

/**
     * Pairs the request to send on the network with the cached response to return or validate.
     */
    class CacheStrategy(
        // The request to send on the network, or null.
        val networkRequest: Request?,
        // The cached response to return or validate, or null.
        val cacheResponse: Response?
    ) {
        companion object {
            /**
             * Codes in the first list pass on code alone; 302 and 307 pass only with an Expires
             * header, a max-age other than -1, or public or private set, and every other code
             * fails. For example, a 302 carrying only max-age=60 passes this step, then no-store
             * on either side still decides the result.
             */
            fun isCacheable(response: Response, request: Request): Boolean {
                // 307 and 308 are the temporary and permanent redirect codes.
                when (response.code) {
                    HTTP_OK, HTTP_NOT_AUTHORITATIVE, HTTP_NO_CONTENT, HTTP_MULT_CHOICE, HTTP_MOVED_PERM, HTTP_NOT_FOUND, HTTP_BAD_METHOD, HTTP_GONE, HTTP_REQ_TOO_LONG, HTTP_NOT_IMPLEMENTED, 308 -> {}
                    HTTP_MOVED_TEMP, 307 -> if (response.header("Expires") == null &&
                        (response.lazyCacheControl ?: CacheControl.parse(response.headers).also { response.lazyCacheControl = it }).maxAgeSeconds == -1 &&
                        !(response.lazyCacheControl ?: CacheControl.parse(response.headers).also { response.lazyCacheControl = it }).isPublic &&
                        !(response.lazyCacheControl ?: CacheControl.parse(response.headers).also { response.lazyCacheControl = it }).isPrivate) {
                        return false
                    }
                    else -> return false
                }
                // Either side marking no-store makes the response uncacheable, even when its code
                // passed above.
                return !(response.lazyCacheControl ?: CacheControl.parse(response.headers).also { response.lazyCacheControl = it }).noStore &&
                    !(request.lazyCacheControl ?: CacheControl.parse(request.headers).also { request.lazyCacheControl = it }).noStore
            }
        }

        /**
         * Reads the caching headers of a cached response.
         */
        class Factory(
            internal val nowMillis: Long,
            internal val request: Request,
            internal val cacheResponse: Response?
        ) {
            /**
             * Stays -1 unless an Age header is read.
             */
            internal var ageSeconds: Int = -1
            internal var sentRequestMillis: Long = 0L
            internal var receivedResponseMillis: Long = 0L
            internal var servedDate: Date? = null
            internal var servedDateString: String? = null
            internal var expires: Date? = null
            internal var lastModified: Date? = null
            internal var lastModifiedString: String? = null
            internal var etag: String? = null

            /**
             * With no cached response every field keeps its default, such as an ageSeconds of -1
             * and null dates.
             */
            init {
                if (cacheResponse != null) {
                    this.sentRequestMillis = cacheResponse.sentRequestAtMillis
                    this.receivedResponseMillis = cacheResponse.receivedResponseAtMillis
                    val headers = cacheResponse.headers
                    // Header names and values alternate in the array.
                    for (i in 0 until headers.namesAndValues.size / 2) {
                        val name = headers.namesAndValues[i shl 1]
                        val value = headers.namesAndValues[(i shl 1) + 1]
                        if (StringMatching.equals(name, "Date", true)) {
                            servedDate = HttpDates.parse(value)
                            // The raw string is kept beside the parsed date.
                            servedDateString = value
                        } else if (StringMatching.equals(name, "Expires", true)) {
                            expires = HttpDates.parse(value)
                        } else if (StringMatching.equals(name, "Last-Modified", true)) {
                            lastModified = HttpDates.parse(value)
                            lastModifiedString = value
                        } else if (StringMatching.equals(name, "ETag", true)) {
                            etag = value
                        } else if (StringMatching.equals(name, "Age", true)) {
                            ageSeconds = Numbers.parseInt(value, -1)
                        }
                    }
                }
            }
        }
    }
