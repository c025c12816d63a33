package o

import android.content.Context

internal object ColorResolver {
    // Packs the resolved ARGB color into the upper 32 bits.
    fun colorLong(context: Context, colorRes: Int): Long {
        val rgb = UnsignedBits.of(context.resources.getColor(colorRes, context.theme).toLong())
        // Shifting by 32 drops the sign-extended upper bits that toLong added.
        return ColorBits.of(UnsignedBits.of(rgb shl 32))
    }
}
