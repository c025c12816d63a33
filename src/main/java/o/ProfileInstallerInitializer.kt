/*
 * Pads a child inside a Compose Modifier.Node. measureContent rejects negative padding, shrinks
 * the incoming constraint value l by the total horizontal and vertical padding, and measures the
 * child with the result. It then reports the child's size plus padding, clamped to l's minimum and
 * maximum, and places the child at the left and top insets.
 */
package o

import androidx.compose.ui.Modifier

class ProfileInstallerInitializer(@JvmField var paddingValues: AudioAttributesImplApi21Parcelizer) :
    Modifier.Node(), MeasuringNode {

    override fun measureContent(
        id: MeasuringScope,
        impl: UserDaoImpl,
        l: Long
    ): MeasureOutcome {
        // Left and right sides resolve through the scope's layout direction, and any negative side
        // throws before measuring.
        if (DpValue.compare(paddingValues.leftPadding(id.layoutDirection()), DpValue.of(0.0f)) < 0
            || DpValue.compare(paddingValues.topPadding(), DpValue.of(0.0f)) < 0
            || DpValue.compare(paddingValues.rightPadding(id.layoutDirection()), DpValue.of(0.0f)) < 0
            || DpValue.compare(paddingValues.bottomPadding(), DpValue.of(0.0f)) < 0
        ) {
            throw IllegalArgumentException("Padding must be non-negative")
        }

        val horizontal = id.roundToPx(paddingValues.leftPadding(id.layoutDirection())) +
            id.roundToPx(paddingValues.rightPadding(id.layoutDirection()))
        val vertical = id.roundToPx(paddingValues.topPadding()) +
            id.roundToPx(paddingValues.bottomPadding())

        // With 8px left and 8px right padding, the child gets constraints offset by -16
        // horizontally.
        val implquery = impl.measure(
            BuildingTagEntity.offset(
                l,
                -horizontal,
                -vertical
            )
        )

        // Clamping keeps the padded size within l's bounds even when the padding alone exceeds
        // them.
        return MeasuringScope.layout(
            id,
            ConstraintClamp.constrain(
                implquery.width + horizontal,
                BuildingLaborRateEntityFactory.minWidth(l),
                BuildingLaborRateEntityFactory.maxWidth(l)
            ),
            ConstraintClamp.constrain(
                implquery.height + vertical,
                BuildingLaborRateEntityFactory.minHeight(l),
                BuildingLaborRateEntityFactory.maxHeight(l)
            )
        ) {
            PlacedLayout.Placement.place(
                implquery,
                id.roundToPx(paddingValues.leftPadding(id.layoutDirection())),
                id.roundToPx(paddingValues.topPadding()),
                0.0f
            )
        }
    }
}
