/*
 * Stores a label's measured size, scaled by labelScale, in shared state, and writes only when the
 * scaled size differs from the stored one.
 */
package textfield

import kotlin.jvm.internal.Lambda

internal class LabelMeasuredLambda(
    internal val labelScale: Float,
    internal val labelSize: ValueState<SizeValue>,
) : Lambda<Unit>(1), (SizeValue) -> Unit {

    override fun invoke(size: SizeValue) {
        onLabelMeasured(size.packedValue)
    }

    fun onLabelMeasured(packedSize: Long) {
        // A 100 by 20 measurement with labelScale 0.75 is stored as 75 by 15.
        val width = SizeValue.getWidth(packedSize) * labelScale
        val height = SizeValue.getHeight(packedSize) * labelScale
        if (SizeValue.getWidth(labelSize.current().packedValue) != width
            || SizeValue.getHeight(labelSize.current().packedValue) != height
        ) {
            // toLong sign-extends, so the height bits are masked to 32 bits; otherwise a negative
            // height would overwrite the width half.
            val state = labelSize
            val widthBits = width.toRawBits().toLong()
            // Width in the high 32 bits, height in the low 32 bits
            state.update(
                SizeValue.box(
                    SizeValue.fromPacked((height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32))
                )
            )
        }
    }
}
