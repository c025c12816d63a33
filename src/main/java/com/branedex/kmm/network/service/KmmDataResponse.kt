/*
 * Models a network call's result as success with data, failure with an exception, or failure with
 * a message, each optionally carrying the HTTP status.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.network.global.ServerHttpStatusCode

sealed class KmmDataResponse<out T> {
    /** Successful Response **/
    data class Success<T : Any>(var data: T, var httpStatusCode: ServerHttpStatusCode? = null) : KmmDataResponse<T>()
    /**
     * Typed as Nothing, so through covariance it fits any KmmDataResponse<T>.
     */
    data class Error(val exception: Exception, var httpStatusCode: ServerHttpStatusCode? = null) : KmmDataResponse<Nothing>()
    data class ErrorWithMessage(val message: String, var httpStatusCode: ServerHttpStatusCode? = null): KmmDataResponse<Nothing>()

    /**
     * Both error kinds print with an Error prefix, told apart only by their exception or message
     * field.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> {
                "Success[data=$data, statusCode=${this.httpStatusCode}]"
            }
            is Error -> {
                "Error[exception=$exception, statusCode=${this.httpStatusCode}]"
            }
            is ErrorWithMessage -> {
                "Error[message=${this.message}, statusCode=${this.httpStatusCode}]"
            }
        }
    }
}
