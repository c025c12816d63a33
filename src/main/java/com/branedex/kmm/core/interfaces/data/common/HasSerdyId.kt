/*
 * Holds a mutable, nullable serdyId; the companion's map pairs its JSON key and field name, which
 * are spelled identically.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasSerdyId {
    var serdyId: String?
    companion object: HasFieldMap {
        const val SerdyIdField = "serdyId"
        const val SerdyIdJson = "serdyId"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(SerdyIdJson, SerdyIdField)
        }
    }
}
