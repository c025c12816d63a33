/*
 * Describes an expandable list entry whose child list is untyped and may be null.
 */
package com.branedex.kmm.core.interfaces.data.adapters

interface ParentListItem {
    val listItemId: String?
    val childItemList: List<*>?
    val isInitiallyExpanded: Boolean
}
