package app

/**
 * Packed 2D velocity in pixels per second.
 * The x component is stored in the high 32 bits and the y component in the low 32 bits.
 */
@JvmInline
value class Velocity private constructor(val packed: Long) {
    /**
     * Every bit of a positive zero Float is 0, so Zero's packed value is 0L.
     */
    companion object {
        val Zero = Velocity(
            (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        )
    }

    /**
     * Horizontal component of the X-Y 2D velocity in pixels per second
     */
    inline val pixelsPerSecondX: Float
        get() = Float.fromBits((packed shr 32).toInt())

    /**
     * Vertical component of the X-Y 2D velocity in pixels per second
     */
    inline val pixelsPerSecondY: Float
        get() = Float.fromBits(packed.toInt())

    /**
     * Returns this Velocity's components as a readable format string in the form of
     * "(pixelsPerSecondX, pixelsPerSecondY) px/sec"
     */
    override fun toString(): String =
        "(${Float.fromBits((packed shr 32).toInt())}, ${Float.fromBits(packed.toInt())}) px/sec"

    /**
     * Returns a Velocity based off the current object with the specified
     * values for [pixelsPerSecondX] and [pixelsPerSecondY]. If these parameters are omitted,
     * then the existing values will be used in the copy.
     */
    fun copy(
        pixelsPerSecondX: Float = Float.fromBits((packed shr 32).toInt()),
        pixelsPerSecondY: Float = Float.fromBits(packed.toInt())
    ) =
        Velocity(
            (pixelsPerSecondX.toRawBits().toLong() shl 32) or
                (pixelsPerSecondY.toRawBits().toLong() and 0xffffffffL)
        )

    /**
     * Scalar subtraction operator, returns Velocity whose x and y components are the
     * right-hand side subtracted from the original left-hand side Velocity
     */
    operator fun minus(other: Velocity): Velocity {
        val x = Float.fromBits((packed shr 32).toInt()) - Float.fromBits((other.packed shr 32).toInt())
        val y = Float.fromBits(packed.toInt()) - Float.fromBits(other.packed.toInt())
        // The mask is needed because a negative y has a negative raw Int; for example, -1f gives
        // 0xBF800000, which widens to 0xFFFFFFFFBF800000 and would overwrite x.
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }

    /**
     * Scalar addition operator, returns Velocity whose x and y components are summed
     * with the right-hand side added to the original left-hand side Velocity
     */
    operator fun plus(other: Velocity): Velocity {
        val x = Float.fromBits((packed shr 32).toInt()) + Float.fromBits((other.packed shr 32).toInt())
        val y = Float.fromBits(packed.toInt()) + Float.fromBits(other.packed.toInt())
        // Each component is added separately, and the sum is packed with the same masking as in
        // minus.
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }

    /**
     * Scalar multiplication operator, returns Velocity whose x and y components are multiplied
     * by the scalar [operand]
     */
    operator fun times(operand: Float): Velocity {
        val x = Float.fromBits((packed shr 32).toInt()) * operand
        val y = Float.fromBits(packed.toInt()) * operand
        // Both components are scaled by the same operand, so times(0.5f) turns (200, -100) into
        // (100, -50).
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }
}
