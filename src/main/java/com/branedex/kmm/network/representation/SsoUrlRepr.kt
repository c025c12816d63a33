/*
 * Serializable SsoUrl implementation in which a field absent from the input decodes as null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.SsoUrl
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SsoUrlRepr(
    @SerialName("login_url")
    override val loginUrl: String? = null,
    @SerialName("service_name")
    override val serviceName: String? = null,
) : SsoUrl
