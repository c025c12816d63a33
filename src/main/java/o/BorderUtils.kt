/*
 * Adds a border modifier that draws a solid-colour stroke, plus a helper that shrinks a size and
 * packs it into one Long.
 */
package o

import androidx.compose.ui.Modifier

import androidx.compose.foundation.BorderModifierNodeElement

fun Modifier.border(width: Dp, color: Color, shape: Shape): Modifier {
    return this.then(
        BorderModifierNodeElement(
            width = width,
            brush = SolidColor(color),
            shape = shape,
        ),
    )
}

private const val LeftBitShiftBy32 = 32

// Shrinks both dimensions by the given amount, never going below zero.
internal fun clampedPackedSizes(size: Size, strokeRadius: Float): Size {
    val shrunkenWidth: Float = Math.max(0f, size.width - strokeRadius)
    val shrunkenHeight: Float = Math.max(0f, size.height - strokeRadius)
    // Width goes in the high 32 bits and height in the low 32, each as raw float bits masked to 32
    // bits.
    return Size(
        (shrunkenWidth.toRawBits().toLong() shl LeftBitShiftBy32) or
            (shrunkenHeight.toRawBits().toLong() and 0xFFFFFFFFL),
    )
}
