package com.branedex.kmm.core.global

/**
 * Implemented by types that expose a string alias.
 * */
interface HasAlias {
    /**
     * The enums in this package that have an alias expose it as a property.
     */
    val alias: String
}
