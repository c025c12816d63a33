/*
 * Measures its content first. If the node is attached and the enforcement value read from the
 * local is true, it raises the reported width and height to at least the minimum size from
 * MinimumSizeDefaults, converted to pixels. It then places the content centred within the extra
 * space.
 */
package app

import kotlin.math.roundToInt

/**
 * Layout node that enlarges its content to a minimum size while enforcement is enabled, centring the content.
 */
public class CurrentUserInsertion : LayoutElement.Node(), AutomaticMigration, LocalConsumerNode {
    override fun measure(id: MeasureContext, impl: UserDaoImpl, l: Long): MeasureOutcome {
        val tags = MinimumSizeDefaults.packedSize()

        val buildingInitialStates = impl.measureWith(l)

        var shouldFit = isAttached()
        shouldFit = shouldFit && LocalConsumerNodes.currentValue(this, MinimumSizeDefaults.enforcementKey()) as Boolean

        val maxWidth = if (shouldFit) {
            Math.max(buildingInitialStates.width, id.toPixels(BuildingTagEntityCompanion.width(tags)))
        } else {
            buildingInitialStates.width
        }
        val maxHeight = if (shouldFit) {
            Math.max(buildingInitialStates.height, id.toPixels(BuildingTagEntityCompanion.height(tags)))
        } else {
            buildingInitialStates.height
        }

        return MeasureContext.layout(id, maxWidth, maxHeight) { _: MeasuredItem.Placement ->
            val extraHorizontalSpace = maxWidth - buildingInitialStates.width
            // Odd extra space is split by rounding half up; for example, content 48 wide in a box
            // 53 wide leaves 5 extra and gives an offset of 3.
            val startOffset = (extraHorizontalSpace / 2f).roundToInt()

            val extraVerticalSpace = maxHeight - buildingInitialStates.height
            val topOffset = (extraVerticalSpace / 2f).roundToInt()

            MeasuredItem.Placement.place(buildingInitialStates, startOffset, topOffset, 0f)
        }
    }
}
