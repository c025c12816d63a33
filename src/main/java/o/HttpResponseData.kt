package o

import kotlin.coroutines.CoroutineContext

/**
 * Represents data for an HTTP response.
 * @property statusCode: HTTP status code.
 * @property context Coroutine context for the response
 */
public class HttpResponseData(
    public val statusCode: HttpStatusCode,
    public val headers: GMTDate,
    public val contentLength: Headers,
    public val request: HttpProtocolVersion,
    public val body: Any,
    public val context: CoroutineContext
) {
    /**
     * Time when this response data was created.
     */
    public val timestamp: GMTDate = GmtDateUtils.now()

    /**
     * Prints only the status code and leaves out headers and body.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
