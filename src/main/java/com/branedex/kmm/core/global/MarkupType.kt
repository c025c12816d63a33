/*
 * Lists markup types, each paired with a snake_case alias.
 */
package com.branedex.kmm.core.global

enum class MarkupType(val alias: String) {
    PinIcon("pin_icon");

}
