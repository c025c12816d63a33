/*
 * Applies a set of graphics-layer properties to one measured child without changing its size.
 * measure measures the child with the incoming constraints, reports a layout of exactly the
 * child's width and height, and places the child at the origin with a layer block. The block reads
 * the node's mutable fields each time it runs rather than capturing their values, so updating a
 * property on this node changes what the next call applies without building a new block.
 */
package app

import androidx.compose.ui.Modifier

/**
 * Every property is a public var, so the same node can be updated in place. transformOrigin, the
 * two shadow colors and compositingStrategy are held as packed Long or Int values and formatted
 * through LayerOrigin, PackedColor and LayerStrategy in toString.
 */
class SimpleGraphicsLayerModifier(
    var scaleX: Float,
    var scaleY: Float,
    var alpha: Float,
    var translationX: Float,
    var translationY: Float,
    var shadowElevation: Float,
    var rotationX: Float,
    var rotationY: Float,
    var rotationZ: Float,
    var cameraDistance: Float,
    var transformOrigin: Long,
    var shape: LayerShape,
    var clip: Boolean,
    var renderEffect: LayerEffect?,
    var ambientShadowColor: Long,
    var spotShadowColor: Long,
    var compositingStrategy: Int
) : Modifier.Node(), MeasureModifierNode {
    override fun MeasureContext.measure(
        measurable: MeasurableItem,
        constraints: Long
    ): LayoutResult {
        // The child gets the constraints unchanged, so this node's size is whatever the child
        // picks.
        val placeable = measurable.measureItem(constraints)
        return MeasureContext.layout(
            this,
            placeable.width,
            placeable.height
        ) {
            // Placed at offset 0, 0. layerBlock is handed over rather than called here, so its
            // field reads happen whenever the placement invokes it.
            PlaceableItem.Placement.placeWithLayer(
                placeable,
                0,
                0,
                0f,
                layerBlock
            )
        }
    }

    override fun hasOverlay(): Boolean = false

    /**
     * Packed fields go through their helpers so the string shows formatted values instead of raw
     * numbers.
     */
    override fun toString(): String =
        "SimpleGraphicsLayerModifier(" +
                "scaleX=$scaleX, " +
                "scaleY=$scaleY, " +
                "alpha = $alpha, " +
                "translationX=$translationX, " +
                "translationY=$translationY, " +
                "shadowElevation=$shadowElevation, " +
                "rotationX=$rotationX, " +
                "rotationY=$rotationY, " +
                "rotationZ=$rotationZ, " +
                "cameraDistance=$cameraDistance, " +
                "transformOrigin=${LayerOrigin.originToString(
                    transformOrigin
                )}, " +
                "shape=$shape, " +
                "clip=$clip, " +
                "renderEffect=$renderEffect, " +
                "ambientShadowColor=${PackedColor.colorToString(ambientShadowColor)}, " +
                "spotShadowColor=${PackedColor.colorToString(spotShadowColor)}, " +
                "compositingStrategy=${LayerStrategy.strategyToString(
                    compositingStrategy
                )}" +
                ")"

    // Copies the current property values into the layer scope each time it runs.
    private var layerBlock: (LayerScope) -> Unit = {
        it.setScaleX(scaleX)
        it.setScaleY(scaleY)
        it.setAlpha(alpha)
        it.setTranslationX(translationX)
        it.setTranslationY(translationY)
        it.setShadowElevation(shadowElevation)
        it.setRotationX(rotationX)
        it.setRotationY(rotationY)
        it.setRotationZ(rotationZ)
        it.setCameraDistance(cameraDistance)
        it.setTransformOrigin(transformOrigin)
        it.setShape(shape)
        it.setClip(clip)
        it.setRenderEffect(renderEffect)
        it.setAmbientShadowColor(ambientShadowColor)
        it.setSpotShadowColor(spotShadowColor)
        it.setCompositingStrategy(compositingStrategy)
    }
}
