/*
 * Declares a nullable identifier property; the companion's two-way map pairs its JSON key with its
 * field name, both spelled identifier.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasIdentifier {
    val identifier: String?
    companion object: HasFieldMap {
        const val IdentifierField = "identifier"
        const val IdentifierJson = "identifier"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(IdentifierJson, IdentifierField)
        }
    }
}
