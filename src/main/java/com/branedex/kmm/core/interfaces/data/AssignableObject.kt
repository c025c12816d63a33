/*
 * Base for anything that can be chosen as an assignee: a business object with a name, an id and a
 * type. Its field map merges the name/id and type maps, so derived maps that addAll it inherit
 * those JSON-to-property pairs.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasType

interface AssignableObject :
    BusinessObject,
    HasNameAndId,
    HasType {

    companion object : HasFieldMap {
        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>()
            .apply {
                addAll(HasNameAndId.fieldMap)
                addAll(HasType.fieldMap)
            }
    }
}
