/*
 * Classifies Ktor HTTP status codes and turns them into the mutable ServerHttpStatusCode value.
 * isSuccessCodes checks a Ktor status directly. is400ErrorCodes takes the converted form, so a
 * Ktor status has to go through toServerHttpStatusCode before that check. The conversion looks up
 * descriptions in the private allStatusCodes table. Nothing is cached or shared, and each method
 * builds its list again on every call.
 */
package com.branedex.kmm.network.global

import io.ktor.http.HttpStatusCode

object HttpUtils {

    /**
     * True only when status equals one of these eight values, using the type's own equality
     * rather than comparing numbers. The list is rebuilt on every call. All eight also appear in
     * allStatusCodes, which toServerHttpStatusCode needs in order to find a description.
     */
    fun isSuccessCodes(status: HttpStatusCode): Boolean {
        return listOf<HttpStatusCode>(
            HttpStatusCode.OK,
            HttpStatusCode.Created,
            HttpStatusCode.Accepted,
            HttpStatusCode.NonAuthoritativeInformation,
            HttpStatusCode.NoContent,
            HttpStatusCode.ResetContent,
            HttpStatusCode.PartialContent,
            HttpStatusCode.MultiStatus
        ).contains(status)
    }

    /**
     * Compares only the integer value and ignores the description, so ServerHttpStatusCode(404,
     * "") returns true. The list holds 24 client-error numbers from 400 to 429. 431 is in
     * allStatusCodes but not in this list, so it returns false, as do all 5xx codes and any number
     * absent here.
     */
    fun is400ErrorCodes(code: ServerHttpStatusCode): Boolean {
        return listOf(
            HttpStatusCode.BadRequest.value,
            HttpStatusCode.Unauthorized.value,
            HttpStatusCode.PaymentRequired.value,
            HttpStatusCode.Forbidden.value,
            HttpStatusCode.NotFound.value,
            HttpStatusCode.MethodNotAllowed.value,
            HttpStatusCode.NotAcceptable.value,
            HttpStatusCode.ProxyAuthenticationRequired.value,
            HttpStatusCode.RequestTimeout.value,
            HttpStatusCode.Conflict.value,
            HttpStatusCode.Gone.value,
            HttpStatusCode.LengthRequired.value,
            HttpStatusCode.PreconditionFailed.value,
            HttpStatusCode.PayloadTooLarge.value,
            HttpStatusCode.RequestURITooLong.value,
            HttpStatusCode.UnsupportedMediaType.value,
            HttpStatusCode.RequestedRangeNotSatisfiable.value,
            HttpStatusCode.ExpectationFailed.value,
            HttpStatusCode.UnprocessableEntity.value,
            HttpStatusCode.Locked.value,
            HttpStatusCode.FailedDependency.value,
            HttpStatusCode.TooEarly.value,
            HttpStatusCode.UpgradeRequired.value,
            HttpStatusCode.TooManyRequests.value).contains(
                code.value
            )
    }

    /**
     * Lookup table for descriptions, built as a new list on every call. It runs from informational
     * codes through server-error codes. A number not in this list, such as 418, gets an empty
     * description in toServerHttpStatusCode.
     */
    private fun allStatusCodes(): List<HttpStatusCode> {
        return listOf(
            HttpStatusCode.Continue,
            HttpStatusCode.SwitchingProtocols,
            HttpStatusCode.Processing,
            HttpStatusCode.OK,
            HttpStatusCode.Created,
            HttpStatusCode.Accepted,
            HttpStatusCode.NonAuthoritativeInformation,
            HttpStatusCode.NoContent,
            HttpStatusCode.ResetContent,
            HttpStatusCode.PartialContent,
            HttpStatusCode.MultiStatus,
            HttpStatusCode.MultipleChoices,
            HttpStatusCode.MovedPermanently,
            HttpStatusCode.Found,
            HttpStatusCode.SeeOther,
            HttpStatusCode.NotModified,
            HttpStatusCode.UseProxy,
            HttpStatusCode.SwitchProxy,
            HttpStatusCode.TemporaryRedirect,
            HttpStatusCode.PermanentRedirect,
            HttpStatusCode.BadRequest,
            HttpStatusCode.Unauthorized,
            HttpStatusCode.PaymentRequired,
            HttpStatusCode.Forbidden,
            HttpStatusCode.NotFound,
            HttpStatusCode.MethodNotAllowed,
            HttpStatusCode.NotAcceptable,
            HttpStatusCode.ProxyAuthenticationRequired,
            HttpStatusCode.RequestTimeout,
            HttpStatusCode.Conflict,
            HttpStatusCode.Gone,
            HttpStatusCode.LengthRequired,
            HttpStatusCode.PreconditionFailed,
            HttpStatusCode.PayloadTooLarge,
            HttpStatusCode.RequestURITooLong,
            HttpStatusCode.UnsupportedMediaType,
            HttpStatusCode.RequestedRangeNotSatisfiable,
            HttpStatusCode.ExpectationFailed,
            HttpStatusCode.UnprocessableEntity,
            HttpStatusCode.Locked,
            HttpStatusCode.FailedDependency,
            HttpStatusCode.TooEarly,
            HttpStatusCode.UpgradeRequired,
            HttpStatusCode.TooManyRequests,
            HttpStatusCode.RequestHeaderFieldTooLarge,
            HttpStatusCode.InternalServerError,
            HttpStatusCode.NotImplemented,
            HttpStatusCode.BadGateway,
            HttpStatusCode.ServiceUnavailable,
            HttpStatusCode.GatewayTimeout,
            HttpStatusCode.VersionNotSupported,
            HttpStatusCode.VariantAlsoNegotiates
        )
    }

    /**
     * Copies the status number into value and takes the description from the table entry with
     * the same number. Matching is by number, not by object equality, so any instance carrying a
     * known number gets that entry's description.
     */
    fun toServerHttpStatusCode(status: HttpStatusCode): ServerHttpStatusCode {
        HttpStatusCode.OK.description
        // firstOrNull scans the table in order for the first entry with the same number. For
        // example, a status of 404 matches NotFound, giving value 404 and the table's description.
        // A status numbered 418 matches nothing, so the elvis operator yields "". The incoming
        // status's own description is never used.
        val serverHttpStatus = ServerHttpStatusCode(
            value = status.value,
            description = allStatusCodes().firstOrNull { it.value == status.value }?.description ?: ""
        )

        // Each call returns a new instance, so a caller that changes its var fields does not
        // affect later conversions.
        return serverHttpStatus
    }

}
