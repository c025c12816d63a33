package com.branedex.kmm.network.global

enum class NetworkResponseStatus (val code: Int) {

    // OK: 2xx success - this class of status code indicates that the client's request was accepted successfully.
    OK(200),
    CREATED(201),

    ACCEPTED(202),
    NON_AUTHORITATIVE(203),
    NO_CONTENT(204),

    // Redirection: further action needs to be taken in order to complete the request.
    MULTIPLE_CHOICE(300),
    MOVED_PERMANENTLY(301),

    // Client Error: 4xx - this category of errors is like status codes 5xx, except that they generated when the errors
    // appear to have been caused by the client.
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),

    // http call limit-exceeds
    ATTEMPTS_EXCEEDED(429),

    // Server Error: 5xx - this class of status code indicates cases in which the server is aware that it has erred or is
    // incapable of performing the request. Except when responding to a HEAD request, the server should include an entity
    // containing an explanation of the error situation, and whether it is a temporary or permanent condition.
    INTERNAL_ERROR(500),
    NOT_IMPLEMENTED(501),
    BAD_GATEWAY(502),
    SERVICE_UNAVAILABLE(503),
    GATEWAY_TIMEOUT(504),

    // Local errors
    UNSUPPORTED_URL(-1),
    UNSUPPORTED__URL(-2),
    FAILURE(-3),
    OFFLINE(-4),
    CONNECTIVITY_ISSUE(-5),
    MISMATCHED_RESPONSE(-6),
    UNKNOWN(-7),
    SOCKET_TIMEOUT(-8),
    ILLEGAL_ARGUMENT(-9),

    // customErrors
    CUSTOM_EXPIRED_CERTIFICATE(600),
    CUSTOM_BAD_CERTIFICATE(601),
    CUSTOM_SSL_ERROR(602),

    /**
     * The negative code keeps this outside the successful range.
     */
    CANCELLED(-200);


    /**
     * Enum constants are single shared instances, so this text is shared by every holder of the
     * constant. Each getResponseStatusByCode call that returns the constant replaces it, including
     * with null.
     */
    private var errorString: String? = null

    companion object {
        /**
         * Codes that are not listed map to UNKNOWN instead of failing. For example, 418 returns
         * UNKNOWN, whose own code is -7, so the original number is not kept.
         */
        fun getResponseStatusByCode(code: Int, errorString: String? = null): NetworkResponseStatus {
            // Codes are unique across the constants, so at most one constant can match. values()
            // builds a new array on each call.
            var status = values().find { it.code == code }
            if(status==null){
                status = NetworkResponseStatus.UNKNOWN
            }
            // This is set even when errorString is null, which clears any text left by an earlier
            // lookup.
            status.errorString = errorString
            return status
        }
    }

    /**
     * Returns true when the status indicates a successful response
     */
    fun isSuccessful(): Boolean {
        // Half-open range from 200 up to but not including 300: 204 is successful and 300 is not.
        // The negative local codes and the 600 custom codes are never successful.
        return OK.code <= code && code < MULTIPLE_CHOICE.code
    }

    fun getErrorString() = errorString
}
