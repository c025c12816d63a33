/*
 * Declares nullable x and y floats plus matching JSON key and field name constants.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasXYCoordinate{
    val x: Float?
    val y: Float?

    companion object{
        const val XJSON = "x"
        const val XField = "x"
    
        const val YJSON = "y"
        const val YField = "y"
    }
}
