/*
 * Splits markup shape changes into non-null lists of additions, updates and deletions.
 */
package com.branedex.kmm.core.interfaces.data

interface MarkupShapes {
    val additions : List<MarkupLocation>
    val updates: List<MarkupLocation>
    val deletions: List<MarkupLocation>
}
