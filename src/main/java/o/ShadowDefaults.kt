/*
 * Holds mutable shadow settings: Default transformation, blur radius 25, black color.
 */
package o

import android.graphics.Color

class ShadowDefaults {
    var transformation: TransformationStrategy = TransformationStrategy.Default
    var blurRadius: Float = 25f
    var colorOverride: Int? = null
    var color: Int = Color.BLACK

    companion object
}
