/*
 * Serializable request body carrying only a type value, exposed through HasType.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.common.HasType
import kotlinx.serialization.Serializable

@Serializable
data class FloorPlanMarkupContainerRequest(
    override var type: String? = null

) : HasType
