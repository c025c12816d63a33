/*
 * Enumerates content types, each carrying its lowercase string alias.
 */
package com.branedex.kmm.core.global

enum class ContentTypeModel(val alias: String) {

    PMTask("pmtask")
}
