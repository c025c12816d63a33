package app

/**
 * Horizontal and vertical scale packed into a single [Long].
 */
@JvmInline
value class ScaleFactor internal constructor(val packedValue: Long) {

    /** Horizontal scale, stored in the upper 32 bits. */
    val scaleX: Float
        get() {
            // Reading either half of Unspecified throws IllegalStateException instead of returning
            // NaN.
            check(packedValue != Unspecified) { "ScaleFactor is unspecified" }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /** Vertical scale, stored in the lower 32 bits. */
    val scaleY: Float
        get() {
            check(packedValue != Unspecified) { "ScaleFactor is unspecified" }
            return Float.fromBits(packedValue.toInt())
        }

    /**
     * Unspecified is matched by comparing Long bits, which works where comparing NaN floats would
     * never be equal.
     */
    companion object {

        /** Packed value of an unspecified scale: NaN in both halves. */
        val Unspecified: Long = (Float.NaN.toRawBits().toLong() shl 32) or
                (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun toString(): String {
        // Each scale is rounded to one decimal place.
        val shiftedX = scaleX * 10.0f
        val truncatedX = shiftedX.toInt()
        // Half-up for non-negative scales: 1.25 becomes 12.5, rounds to 13, prints 1.3.
        // Unspecified throws here.
        val roundedX = (if (shiftedX - truncatedX >= 0.5f) truncatedX + 1 else truncatedX) / 10.0f
        val shiftedY = scaleY * 10.0f
        val truncatedY = shiftedY.toInt()
        val roundedY = (if (shiftedY - truncatedY >= 0.5f) truncatedY + 1 else truncatedY) / 10.0f
        return "ScaleFactor($roundedX, $roundedY)"
    }

}
