/*
 * Exposes a few theme tokens as values; its init blocks only touch other token values without
 * keeping them.
 */
package app

public object ThemeTokens {

    public val primaryFloor: ColorRole = ColorRole.Primary

    init {
        // Token values that are evaluated but not stored.
        Dimension.fromValue(4.0f)
        ShapeRole.CornerNone
        ColorRole.TertiaryContainer
        ColorRole.Primary
        ColorRole.Tertiary
        ColorRole.PrimaryContainer
    }

    public val surfaceVariantFloor: ColorRole = ColorRole.SurfaceVariant

    /**
     * Same 4.0f conversion as the first init block, but stored here.
     */
    public val fourDp: Float = Dimension.fromValue(4.0f)

    init {
        ShapeRole.CornerNone
    }
}
