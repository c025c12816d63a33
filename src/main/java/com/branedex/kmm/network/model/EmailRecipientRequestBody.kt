/*
 * Serializable request body that carries one recipient email, written under the serial name
 * "email".
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.EmailRecipient
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailRecipientRequestBody(
    @SerialName("email")
    override val email: String?
) : EmailRecipient
