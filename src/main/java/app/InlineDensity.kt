/*
 * Stores a density and a font scale as the raw bits of two floats inside one Long, so both values
 * travel as a single primitive.
 */
package app


import androidx.compose.ui.unit.Density
@JvmInline
public value class InlineDensity(
    private val packedValue: Long
) {
    // packs density into the high and font scale into the low 32 bits
    constructor(source: Density) : this(
        (source.density.toRawBits().toLong() shl 32) or (source.fontScale.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    override fun toString(): String {
        val packed: Long = packedValue
        // Shifting the high half down gives the density; toInt keeps the low 32 bits for the font
        // scale.
        return "InlineDensity(density=${Float.fromBits((packed shr 32).toInt())}, " + "fontScale=${Float.fromBits(packed.toInt())})"
    }

    public companion object {
        /**
         * Both halves hold NaN bits to mark an unknown density.
         */
        public val Unspecified: InlineDensity = InlineDensity(
            (Float.NaN.toRawBits().toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }
}
