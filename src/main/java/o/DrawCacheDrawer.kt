/*
 * Draws the layout's own content first, then fills the cached outline with the solid color on top
 * of it, inset by the radius, inside a canvas save and restore.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DrawCacheDrawer(private val radius: Float,
                              private val offset: OutlinePath,
                              private val drawCircleCenter: FillStyle) : Lambda<Unit>(1), (ContentDrawer) -> Unit {
    override fun invoke(drawer: ContentDrawer) {
        drawer.drawContent()
        val drawScope = drawer as Drawing
        val context = drawScope.drawContext()
        // Kept because the inset changes the context size, and the size must be set back after the
        // outline is drawn.
        val previousSize = context.size()
        context.canvas().save()
        val transform = context.transform()
        // The inset and initial transform value must be applied before the outline is drawn, so
        // the outline lands in the inset area.
        DrawingTransform.inset(transform, radius)
        transform.applyValue(TransformValue.Factory.initial())
        Drawing.drawOutline(drawScope, offset, drawCircleCenter)
        // undo the transform and put the original size back
        context.canvas().restore()
        context.setSize(previousSize)
    }
}
