/*
 * Thin wrapper over Typeface.create that takes an explicit numeric weight and an italic flag.
 */
package o

import android.graphics.Typeface

internal object TypefaceCreator {
    fun createTypeface(typeface: Typeface?, weight: Int, italic: Boolean): Typeface =
        Typeface.create(typeface, weight, italic)
}
