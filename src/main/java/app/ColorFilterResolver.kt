/*
 * Reads the hidden fill Paint of a GradientDrawable through reflection and turns it into an ARGB
 * colour, combining the paint's alpha with the drawable's alpha. A BlendModeColorFilter with a
 * source-type mode replaces the colour with the filter's own colour, and destination modes leave
 * the paint colour unchanged. Any other filter type or blend mode is reported to telemetry, but
 * the paint colour is still used. The method returns null when the paint cannot be read or the
 * combined alpha is zero.
 */
package app

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable

/**
 * Resolves the fill colour of a [GradientDrawable] from its paint, taking source blend-mode filters into account.
 */
open class ColorFilterResolver : DrawableColorMapper() {

    final override fun resolveTint(
        drawable: GradientDrawable,
        attachments: HasAttachments,
    ): Int? {
        // Reflection failures yield null instead of throwing, and a missing field or a value that
        // is not a Paint also returns null.
        val paint = try {
            GradientReflection.fillPaintField()
                ?.get(drawable) as? Paint
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: IllegalAccessException) {
            null
        } ?: return null

        val colorFilter = paint.colorFilter
        var color = paint.color
        // Both alphas range from 0 to 255, so their product divided by 255 stays in range; for
        // example, 128 and 255 give 128, and 128 and 128 give 64.
        val alpha = paint.alpha * drawable.alpha / 0xFF

        if (alpha != 0) {
            if (colorFilter != null) {
                when (colorFilter) {
                    is BlendModeColorFilter -> {
                        when {
                            sourceBlendModes.contains(colorFilter.mode) -> {
                                color = colorFilter.color
                            }
                            !destinationBlendModes.contains(colorFilter.mode) -> {
                                attachments.read(
                                    HasAttachments.Level.INFO,
                                    HasAttachments.Target.TELEMETRY,
                                    { "No mapper found for gradient blend mode ${colorFilter.mode}" },
                                    null,
                                    true,
                                    mapOf(
                                        "replay.gradient.blend_mode" to colorFilter.mode,
                                    ),
                                )
                            }
                        }
                    }
                    else -> {
                        attachments.read(
                            HasAttachments.Level.INFO,
                            HasAttachments.Target.TELEMETRY,
                            { "No mapper found for gradient color filter ${colorFilter.javaClass}" },
                            null,
                            true,
                            mapOf(
                                "replay.gradient.filter_type" to colorFilter.javaClass.canonicalName,
                            ),
                        )
                    }
                }
            }

            // Keeps the RGB bits of the colour and replaces its alpha byte with the combined
            // alpha; for example, 0xFF00FF00 with alpha 64 gives 0x4000FF00.
            return (color.toLong() and 0xffffffL or (alpha.toLong() shl 24)).toInt()
        }
        return null
    }

    companion object {
        @JvmField
        var sourceBlendModes: List<BlendMode> = listOf(
            BlendMode.SRC,
            BlendMode.SRC_ATOP,
            BlendMode.SRC_IN,
            BlendMode.SRC_OUT,
            BlendMode.SRC_OVER,
        )

        @JvmField
        var destinationBlendModes: List<BlendMode> = listOf(
            BlendMode.DST,
            BlendMode.DST_ATOP,
            BlendMode.DST_IN,
            BlendMode.DST_OUT,
            BlendMode.DST_OVER,
        )
    }
}
