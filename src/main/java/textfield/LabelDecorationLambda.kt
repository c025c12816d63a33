/*
 * Styles a field label by blending two theme typography styles by progress, then provides the
 * result with the content color to the label content. Span and paragraph parts are blended
 * separately and rebuilt into one TextAppearance. When overrideColor is set, the color is replaced
 * after the blend.
 */
package textfield

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal class LabelDecorationLambda(
    internal val progress: Float,
    internal val contentColor: Long,
    internal val content: (Composer, Int) -> Unit,
    internal val overrideColor: Boolean,
    internal val overrideColorValue: Long,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val startStyle = AppTheme.typography(composer).primaryStyle()
        val endStyle = AppTheme.typography(composer).secondaryStyle()
        // The same fraction drives both blends, from primaryStyle toward secondaryStyle.
        val fraction = progress
        val spanStyle = SpanInterpolation.blend(startStyle.spanStyle, endStyle.spanStyle, fraction)
        val paragraphStyle = ParagraphInterpolation.blend(
            startStyle.paragraphStyle,
            endStyle.paragraphStyle,
            fraction,
        )
        val blendedStyle = TextAppearance(spanStyle, paragraphStyle)
        val shouldOverride = overrideColor
        val color = overrideColorValue
        // Only the color is replaced; the mask keeps every other property as it is
        val labelStyle = if (shouldOverride) {
            TextAppearance.copyWithDefaults(
                blendedStyle, color, 0L, null, null, null, null,
                null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214
            )
        } else {
            blendedStyle
        }
        // The override comes after blending, so overrideColorValue replaces the blended color, not
        // the other way round.
        FieldDecoration.provide(contentColor, labelStyle, content, composer, 0, 0)
    }
}
