/*
 * A generic contract for objects that hold a nullable list of children of type T.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasChildren<T> {
    companion object {
        const val Children = "children"
        const val ChildrenJson = "children"
    }

    val children: List<T>?
}
