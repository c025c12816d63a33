/*
 * Assignable object identified by a compound id. Its field map holds exactly AssignableObject's
 * entries and adds none of its own.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasCompoundId
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap

interface AssignableCompoundObject : AssignableObject, HasCompoundId {
    companion object : HasFieldMap {
        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>()
            .apply {
                addAll(AssignableObject.fieldMap)
            }
    }
}
