/*
 * Holds one composable lambda that draws a close (X) icon. On each composition that is not
 * skipped, it takes the vector from CloseIconCache, building it first if the cache is empty. It
 * then hands the vector to IconPainter with a localized description and a resource tint. The
 * lambda is created once as a field, and closeIcon returns that same instance on every call.
 */
package app

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.Composer

object CloseIconContent {
    private val closeIconLambda: (Composer, Int) -> Unit = composableLambdaInstance(-745423814, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var icon = CloseIconCache.cached
            if (icon == null) {
                // Build the close icon vector once and cache it for later calls.
                val width = Dimension.of(24.0f)
                val height = Dimension.of(24.0f)
                val builder = VectorIcon.Builder("Filled.Close", width, height, 24.0f, 24.0f, mirrored = false)
                val fillType = VectorDefaults.fillType()
                val fill: PaintSource = SolidPaint(ColorValue.Companion.defaultColor())
                val cap = LineCap.Companion.defaultCap()
                val join = LineJoin.Companion.defaultJoin()
                val path = PathBuilder()
                // The twelve points trace an X in the 24 by 24 viewport: two bars about 1.41 units
                // thick cross at the centre. For example, one edge runs from (19, 6.41) to (17.59,
                // 5) and then inward to (12, 10.59).
                path.nodes.add(PathStep.MoveTo(19.0f, 6.41f))
                path.nodes.add(PathStep.LineTo(17.59f, 5.0f))
                path.nodes.add(PathStep.LineTo(12.0f, 10.59f))
                path.nodes.add(PathStep.LineTo(6.41f, 5.0f))
                path.nodes.add(PathStep.LineTo(5.0f, 6.41f))
                path.nodes.add(PathStep.LineTo(10.59f, 12.0f))
                path.nodes.add(PathStep.LineTo(5.0f, 17.59f))
                path.nodes.add(PathStep.LineTo(6.41f, 19.0f))
                path.nodes.add(PathStep.LineTo(12.0f, 13.41f))
                path.nodes.add(PathStep.LineTo(17.59f, 19.0f))
                path.nodes.add(PathStep.LineTo(19.0f, 17.59f))
                path.nodes.add(PathStep.LineTo(13.41f, 12.0f))
                path.nodes.add(PathStep.Close)
                icon = VectorIcon.Builder.addPath(builder, path.nodes, fillType, "", fill, cap, join).build()
                // The cache is written only after build returns, so a later composition finds a
                // finished icon and skips the construction.
                CloseIconCache.cached = icon
            }
            IconPainter.draw(icon, StringResources.load(2131951732, composer), null, ColorResources.load(2131100518, composer), composer, 0, 4)
        }
    }) as (Composer, Int) -> Unit

    @JvmStatic
    fun closeIcon(): (Composer, Int) -> Unit {
        return closeIconLambda
    }
}
