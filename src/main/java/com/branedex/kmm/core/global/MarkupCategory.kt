/*
 * Lists markup categories, each with a lowercase string alias.
 */
package com.branedex.kmm.core.global

enum class MarkupCategory(val alias: String) {
    Default("default"),
}
