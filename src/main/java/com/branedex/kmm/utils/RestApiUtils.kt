/*
 * Turns a login error response body into one message for display, falling back to a fixed default
 * text when the body can't be read.
 */
package com.branedex.kmm.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object RestApiUtils {
    private const val DEFAULT_ERROR_MSG = "An error has been encountered. Please try again."
    private const val PASSWORD_KEY = "password"
    private const val NON_FIELD_ERRORS_KEY = "non_field_errors"

    const val NON_FIELD_ERROR_MSG = "Sorry! The maximum number of attempts have been reached. Please wait 5 minutes or reset your password."
    const val PASSWORD_ERROR_MSG = "Oops! The email and password you entered do not match. Please try again."

    /**
     * Prefers the password entry, then the non-field errors entry. A body that isn't valid JSON or
     * isn't an object throws, and only the stack trace is printed, so the default is returned.
     */
    fun getLoginAuthErrorMessage(jsonMessage: String): String {
        var message = DEFAULT_ERROR_MSG
        try {
            val jsonElement = Json.parseToJsonElement(jsonMessage)
            val jsonObject = jsonElement.jsonObject
            message = jsonObject.get(PASSWORD_KEY)?.let { elementText(it) } ?: jsonObject.get(NON_FIELD_ERRORS_KEY)?.let { elementText(it) } ?: DEFAULT_ERROR_MSG
            // toString keeps the JSON quotes, so {"password":["Wrong."]} first yields "Wrong." in
            // quotes, and every double quote is removed here.
            message = message.replace("\"", "")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return message
    }

    /**
     * Array items are joined with single spaces; any other element is used as its raw JSON text.
     */
    private fun elementText(element: JsonElement): String =
        if (element is JsonArray) element.joinToString(" ") { it.toString() } else element.toString()
}
