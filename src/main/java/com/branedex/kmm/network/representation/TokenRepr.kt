/*
 * Serializable Token holding one nullable token string, which is null when not given.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Token
import kotlinx.serialization.Serializable

@Serializable
data class TokenRepr(override val token: String? = null): Token
