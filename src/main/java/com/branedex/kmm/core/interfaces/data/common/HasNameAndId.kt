/*
 * Combines id and name; the companion map copies both parent maps, so it holds two pairs.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasNameAndId: HasId, HasName {
    companion object: HasFieldMap {
        override val fieldMap = TwoWayMap<String, String>().apply {
            addAll(HasId.fieldMap)
            addAll(HasName.fieldMap)
        }
    }
}
