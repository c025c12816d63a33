/*
 * Maps each corner family to a surface shape. Most shapes come from the shape set that ThemeValues
 * resolves for the given render context, while the full and none families use PillShapes and
 * SquareShapes instead. The top-only and end-only variants copy a themed shape and set the corners
 * on the opposite side to zero.
 */
@file:JvmName("CornerShapes")

package app

/**
 * The lambda builds a ShapeSet with all-default arguments.
 */
val shapeSetKey: ProvidingKey<ShapeSet> = StaticProvidingKey { ShapeSet() }

fun shapeFor(
    modules: CornerFamilyType,
    childSpace: RenderContext
): SurfaceShape = ThemeValues.shapeSet(childSpace).run {
    when (modules) {
        CornerFamilyType.CornerSmall -> small()
        CornerFamilyType.CornerMedium -> medium()
        CornerFamilyType.CornerFull -> PillShapes.pill()
        // Keeps the themed top corners and sets both bottom corners to zero distance, so only the
        // top edge is rounded.
        CornerFamilyType.CornerExtraSmallTop -> extraSmall().copy(
            bottomStart = FixedCorner(
                Distance(
                    0f
                )
            ),
            bottomEnd = FixedCorner(
                Distance(
                    0f
                )
            )
        )
        // Zeroes both start-side corners, so the large rounding shows only on the end side.
        CornerFamilyType.CornerLargeEnd -> large().copy(
            topStart = FixedCorner(
                Distance(
                    0f
                )
            ),
            bottomStart = FixedCorner(
                Distance(
                    0f
                )
            )
        )
        CornerFamilyType.CornerLarge -> large()
        CornerFamilyType.CornerLargeTop -> large().copy(
            bottomStart = FixedCorner(
                Distance(
                    0f
                )
            ),
            bottomEnd = FixedCorner(
                Distance(
                    0f
                )
            )
        )
        CornerFamilyType.CornerExtraLarge -> extraLarge()
        CornerFamilyType.CornerNone -> SquareShapes.square()
        CornerFamilyType.CornerExtraSmall -> extraSmall()
        CornerFamilyType.CornerExtraLargeTop -> extraLarge().copy(
            bottomStart = FixedCorner(
                Distance(
                    0f
                )
            ),
            bottomEnd = FixedCorner(
                Distance(
                    0f
                )
            )
        )
    }
}
