/*
 * Names kinds of related object by their hyphenated alias strings.
 */
package com.branedex.kmm.core.global

enum class RelatedObjectType(val alias: String) {
    WorkOrders("work-orders")
}
