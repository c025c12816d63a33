/*
 * Declares nullable width and height floats, with companion constants whose JSON keys equal their
 * field names.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasWidthAndHeight {
    val width:Float?
    val height:Float?

    companion object {
        const val WidthJSON = "width"
        const val WidthField = "width"

        const val HeightJSON = "height"
        const val HeightField = "height"
    }
}
