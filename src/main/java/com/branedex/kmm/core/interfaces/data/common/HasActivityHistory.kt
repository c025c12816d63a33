/*
 * Marks objects with activity history; the field map copies the created_at mapping from
 * HasCreatedAt and adds nothing else.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasActivityHistory : HasCreatedAt {
    companion object : HasFieldMap {
        override val fieldMap = TwoWayMap<String, String>().apply {
            addAll(HasCreatedAt.fieldMap)
        }
    }
}
