/*
 * Holds string constants for the change kinds NEW, CHANGE and DELETE, a retry limit of 3, and
 * plain column and field name strings.
 */
package com.branedex.kmm.cache.global

object ChangeTypeConstants {
    const val NEW = "NEW"
    const val CHANGE = "CHANGE"
    const val DELETE = "DELETE"

    const val MAX_RETRY_ALLOWED = 3

    const val idColumnName = "id"
    const val parentColumnName = "parentId"
    const val childColumnName = "childId"
    const val subChildColumnName = "subChildId"
    const val fieldColumnName = "fieldName"
    const val recordTypeFieldName = "recordStatus"
}
