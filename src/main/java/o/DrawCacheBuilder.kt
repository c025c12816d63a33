/*
 * Builds the cached drawing for one packed color: half the smaller side of the draw size becomes
 * the radius, an outline is created from that radius, and the color becomes a solid fill.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DrawCacheBuilder(private val color: Long) : Lambda<CachedDrawing>(1), (DrawCacheScope) -> CachedDrawing {
    override fun invoke(`$this$drawWithCache`: DrawCacheScope): CachedDrawing {
        // For a 40 by 30 size, minDimension gives 30, so the radius is 15.
        val radius = SizeMath.minDimension(`$this$drawWithCache`.params.size()) / 2f
        val offset = UiSupport.createOutline(`$this$drawWithCache`, radius)
        val drawCircleCenter = FillStyle.Factory.solid(color)
        // The drawing is stored on the scope before it is returned.
        `$this$drawWithCache`.result = CachedDrawing(DrawCacheDrawer(radius, offset, drawCircleCenter))
        return `$this$drawWithCache`.result
    }

}
