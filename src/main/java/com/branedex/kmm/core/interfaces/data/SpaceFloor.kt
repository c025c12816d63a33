/*
 * Defines a floor reference with its order and active flag.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface SpaceFloor : HasNameAndId, BusinessObject {

    /**
     * order is nullable.
     */
    val order: Int?

    val isActive: Boolean?

}
