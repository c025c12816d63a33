/*
 * Adds error, password and non-field error text to user credentials.
 */
package com.branedex.kmm.core.interfaces.data

interface LoginResponse : BusinessObject, UserCredentials {
    val error: String?
    val password: String?
    val nonFieldErrors: String?
}
