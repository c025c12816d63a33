package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasNameAndId: HasId, HasName {
    companion object: HasFieldMap {
        /**
         * Holds the id and name pairs together; HasId's pairs are added first, then HasName's.
         */
        private val fieldMap = TwoWayMap<String, String>().apply {
            addAll(HasId.getFieldMap())
            addAll(HasName.getFieldMap())
        }

        override fun getFieldMap(): TwoWayMap<String, String> {
            return fieldMap
        }
    }
}
