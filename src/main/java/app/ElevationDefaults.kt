/*
 * Holds two fixed elevation sizes, converted from dp when the object initializes: small from 4 dp
 * and large from 48 dp.
 */
package app

object ElevationDefaults {

    @JvmStatic
    val small: Float

    @JvmStatic
    val large: Float

    init {
        val primary = ColorRole.Primary
        val cornerNone = ShapeRole.CornerNone
        small = Dimensions.dp(4.0f)
        val tertiaryContainer = ColorRole.TertiaryContainer
        val primaryAgain = ColorRole.Primary
        val tertiary = ColorRole.Tertiary
        val primaryContainer = ColorRole.PrimaryContainer
        large = Dimensions.dp(48.0f)
    }
}
