/*
 * Distinguishes fixed from percentage markup, without carrying any values.
 */
package com.branedex.kmm.core.global

enum class MarkupMode () {
    MARK_UP_MODE_FIXED,
    MARK_UP_MODE_PERCENTAGE
}
