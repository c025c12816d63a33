/*
 * Nullable token, email and id of an SSO callback, held in a serializable SsoCallbackResponse
 * implementation.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.SsoCallbackResponse
import kotlinx.serialization.Serializable

@Serializable
data class SsoCallbackResponseRepr(
    override val token: String?,
    override val email: String?,
    override val id: String?
) : SsoCallbackResponse {
    /**
     * Copies any SsoCallbackResponse field by field into this serializable form.
     */
    constructor(ssoCallback: SsoCallbackResponse) : this(
        token = ssoCallback.token,
        email = ssoCallback.email,
        id = ssoCallback.id
    )
}
