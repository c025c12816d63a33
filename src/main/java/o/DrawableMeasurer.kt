/*
 * Measures a Drawable against a MeasureInput; createDefault returns a DefaultDrawableMeasurer.
 */
package o

import android.graphics.drawable.Drawable

interface DrawableMeasurer {
    fun measure(layoutDirection: Drawable, existing: MeasureInput): Int?

    companion object {
        fun createDefault(): DrawableMeasurer {
            return DefaultDrawableMeasurer()
        }
    }
}
