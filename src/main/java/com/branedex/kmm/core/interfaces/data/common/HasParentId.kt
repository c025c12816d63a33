/*
 * Holds a parent id that is nullable and declared var, so implementers must allow reassignment;
 * the companion pairs parent_id with parentId.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasParentId {
    var parentId: String?
    companion object: HasFieldMap {
        const val ParentIdField = "parentId"
        const val ParentIdJson = "parent_id"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(ParentIdJson, ParentIdField)
        }
    }
}
