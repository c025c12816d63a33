/*
 * Serializable authentication settings with snake_case JSON keys, where a missing has_sso reads as
 * false and a missing native_mobile_supported reads as null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AuthType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthTypeRepr(
    @SerialName("has_sso")
    override val hasSso: Boolean = false,
    @SerialName("native_mobile_supported")
    override val nativeMobileSupported: Boolean? = null,
) : AuthType
