/*
 * Two-valued choice between requiring a value to be present or absent.
 */
package com.branedex.kmm.common.params.extra

enum class ValueCheck {
    NOT_NULL,
    NULL
}
