/*
 * Serializable implementation of ImpersonatedUserResponse; every field defaults to null, so keys
 * missing from the payload decode to null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import kotlinx.serialization.Serializable

@Serializable
data class ImpersonatedUserResponseRepr(
        override var token: String? = null,
        override val impersonation_email: String? = null,
        override val id: String? = null,
        override val superuser: String? = null,
        override val superuser_id: String? = null
) : ImpersonatedUserResponse {
    /**
     * Serves the interface's email from impersonation_email; no separate backing field holds it.
     */
    override val email: String?
        get() = impersonation_email
}
