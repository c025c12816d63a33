/*
 * Holds fixed typography constants for five ramps (text, banner, heading, caption, subheading),
 * each with large, medium and small entries, all built once when the object is first initialized.
 * Every size is built the same way: the float's raw bits are masked into the low 32 bits, bit 32
 * is set, and the result is passed to getIconType.MediaBrowserCompatCustomActionResultReceiver.
 * Font families and weights come from ComponentDefaults, split between its default and fallback
 * variants. Only bannerLargeLetterSpacing is computed in steps, reading the unit back out and
 * negating the float before repacking it.
 */
package app

import o.getIconType
import o.setCodeType
import o.setPrimary

/**
 * Text style values in five ramps of three sizes each (large, medium, small).
 * Every style has a font family, a line height, a font size, a letter spacing and a font weight.
 * The sizes are packed values: the float bits in the low word, the unit type flag in the high word.
 */
object TypeScale {
    /**
     * Font families come from ComponentDefaults.defaultShapes() for the text ramp, the caption
     * ramp and the medium and small subheading entries. The banner, heading and large subheading
     * entries use fallbackShapes() instead.
     */
    @JvmStatic val textLargeFontFamily: setPrimary = ComponentDefaults.defaultShapes()
    /**
     * The packing takes 24.0f.toBits(), which is 0x41C00000, keeps only its low 32 bits, and ORs
     * in 0x100000000L to set bit 32, giving 0x141C00000 before the wrapper call. The mask matters
     * only for floats whose sign bit is set, because Int.toLong() sign-extends and would otherwise
     * fill the high word with ones. Every literal in this object is non-negative, so here the mask
     * leaves the value unchanged.
     */
    @JvmStatic val textLargeLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(24.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val textLargeFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    /**
     * Letter spacing carries the same unit flag as the sizes, so 0.5f, whose bits are 0x3F000000,
     * packs to 0x13F000000.
     */
    @JvmStatic val textLargeLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    /**
     * Weights come from defaultColors() for the text, banner and heading ramps and the large
     * subheading entry. The caption ramp and the medium and small subheading entries use
     * fallbackColors().
     */
    @JvmStatic val textLargeFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val textMediumFontFamily: setPrimary = ComponentDefaults.defaultShapes()
    /**
     * In all fifteen entries the line height is larger than the font size, here 20 against 14.
     */
    @JvmStatic val textMediumLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val textMediumFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val textMediumLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val textMediumFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val textSmallFontFamily: setPrimary = ComponentDefaults.defaultShapes()
    @JvmStatic val textSmallLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val textSmallFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val textSmallLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.4f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val textSmallFontWeight: setCodeType = ComponentDefaults.defaultColors()
    /**
     * Banner entries switch to fallbackShapes() for the family but keep defaultColors() for the
     * weight.
     */
    @JvmStatic val bannerLargeFontFamily: setPrimary = ComponentDefaults.fallbackShapes()
    @JvmStatic val bannerLargeLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(64.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val bannerLargeFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(57.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    // Negated value; a value without a unit type cannot be negated
    @JvmStatic val bannerLargeLetterSpacing: Long = run {
        val spacing = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // Rejects a spacing for which RemoteActionCompatParcelizer returns 0L, the case the
        // message calls Unspecified. The same call is repeated on the next line to keep its
        // result.
        require(getIconType.RemoteActionCompatParcelizer(spacing) != 0L) { "Cannot perform operation for Unspecified type." }
        // The extracted unit is ORed back in without a mask, so it must carry only high-word bits
        // for the repacked float bits to stay intact.
        val unitType = getIconType.RemoteActionCompatParcelizer(spacing)
        // Negation flips the float's sign bit. If read yields 0.2f (bits 0x3E4CCCCD), the negated
        // value has bits 0xBE4CCCCD, which toLong() widens to 0xFFFFFFFFBE4CCCCD. The 0xffffffffL
        // mask clears the upper ones back to 0xBE4CCCCD before the unit is ORed in. This is the
        // one place in the object where the mask changes the result.
        getIconType.MediaBrowserCompatCustomActionResultReceiver((-getIconType.read(spacing)).toBits().toLong() and 0xffffffffL or unitType)
    }
    @JvmStatic val bannerLargeFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val bannerMediumFontFamily: setPrimary = ComponentDefaults.fallbackShapes()
    @JvmStatic val bannerMediumLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(52.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val bannerMediumFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(45.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    /**
     * A 0.0f spacing packs to exactly 0x100000000L, since the float's bits are all zero and only
     * the unit flag remains.
     */
    @JvmStatic val bannerMediumLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val bannerMediumFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val bannerSmallFontFamily: setPrimary = ComponentDefaults.fallbackShapes()
    @JvmStatic val bannerSmallLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(44.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    /**
     * Font sizes fall from large to small in every ramp, here 57, 45 and 36 for the banner ramp.
     */
    @JvmStatic val bannerSmallFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(36.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val bannerSmallLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val bannerSmallFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val headingLargeFontFamily: setPrimary = ComponentDefaults.fallbackShapes()
    @JvmStatic val headingLargeLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(40.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingLargeFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(32.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingLargeLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingLargeFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val headingMediumFontFamily: setPrimary = ComponentDefaults.fallbackShapes()
    @JvmStatic val headingMediumLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(36.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingMediumFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(28.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingMediumLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingMediumFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val headingSmallFontFamily: setPrimary = ComponentDefaults.fallbackShapes()
    @JvmStatic val headingSmallLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(32.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingSmallFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(24.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingSmallLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val headingSmallFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val captionLargeFontFamily: setPrimary = ComponentDefaults.defaultShapes()
    /**
     * Caption large repeats the text medium sizes, 20 line height and 14 font size. It differs in
     * letter spacing (0.1 against 0.2) and takes its weight from fallbackColors().
     */
    @JvmStatic val captionLargeLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionLargeFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionLargeLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.1f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionLargeFontWeight: setCodeType = ComponentDefaults.fallbackColors()
    @JvmStatic val captionMediumFontFamily: setPrimary = ComponentDefaults.defaultShapes()
    @JvmStatic val captionMediumLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionMediumFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionMediumLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionMediumFontWeight: setCodeType = ComponentDefaults.fallbackColors()
    @JvmStatic val captionSmallFontFamily: setPrimary = ComponentDefaults.defaultShapes()
    /**
     * Caption small keeps the 16 line height of caption medium while its font size still drops
     * from 12 to 11. Caption is the only ramp whose line height does not drop between medium and
     * small.
     */
    @JvmStatic val captionSmallLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionSmallFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(11.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionSmallLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val captionSmallFontWeight: setCodeType = ComponentDefaults.fallbackColors()
    /**
     * Subheading large is the only subheading entry that uses fallbackShapes() and
     * defaultColors(). The medium and small entries below use defaultShapes() and
     * fallbackColors().
     */
    @JvmStatic val subheadingLargeFontFamily: setPrimary = ComponentDefaults.fallbackShapes()
    @JvmStatic val subheadingLargeLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(28.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingLargeFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(22.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingLargeLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingLargeFontWeight: setCodeType = ComponentDefaults.defaultColors()
    @JvmStatic val subheadingMediumFontFamily: setPrimary = ComponentDefaults.defaultShapes()
    /**
     * Subheading medium matches text large in line height and font size (24 and 16). It uses 0.2
     * spacing instead of 0.5 and the fallback weight.
     */
    @JvmStatic val subheadingMediumLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(24.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingMediumFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingMediumLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingMediumFontWeight: setCodeType = ComponentDefaults.fallbackColors()
    /**
     * Subheading small equals caption large in every size (20, 14 and 0.1) and in the source of
     * its family and weight.
     */
    @JvmStatic val subheadingSmallFontFamily: setPrimary = ComponentDefaults.defaultShapes()
    @JvmStatic val subheadingSmallLineHeight: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingSmallFontSize: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingSmallLetterSpacing: Long = getIconType.MediaBrowserCompatCustomActionResultReceiver(0.1f.toBits().toLong() and 0xffffffffL or 0x100000000L)
    @JvmStatic val subheadingSmallFontWeight: setCodeType = ComponentDefaults.fallbackColors()
}
