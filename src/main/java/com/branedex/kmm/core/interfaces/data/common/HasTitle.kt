package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has a non-null title
 */
interface HasTitle {
    val title: String
    companion object: HasFieldMap {
        const val TitleField = "title"
        const val TitleJson = "title"
        override val fieldMap = TwoWayMap<String, String>().apply {
            // Key and property name are both "title", so the entry maps the name to itself.
            add(TitleJson, TitleField)
        }
    }
}
