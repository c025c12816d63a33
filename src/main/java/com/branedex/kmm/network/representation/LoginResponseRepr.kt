/*
 * Serializable LoginResponse with credential, token and error fields, all nullable and defaulting
 * to null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.LoginResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only token is var, so it can be reassigned after construction.
 */
@Serializable
data class LoginResponseRepr(
    override val password: String? = null,
    override var token: String? = null,
    override val email: String? = null,
    override val id: String? = null,
    @SerialName("non_field_errors")
    override val nonFieldErrors: String? = null,
    override val error: String? = null
) : LoginResponse
