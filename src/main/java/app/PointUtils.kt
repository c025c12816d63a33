/*
 * Moves values between views, size and coordinate holders, matrices and PointF, and interpolates
 * or bounds-checks points axis by axis.
 */
package app

import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.view.View
import app.Interpolation.lerp
import com.branedex.kmm.core.interfaces.data.common.HasWidthAndHeight
import com.branedex.kmm.core.interfaces.data.common.HasXYCoordinate

private val ORIGIN_POINT = Point(0, 0)
private val ZERO_POINT = PointF(0f, 0f)
private val UNIT_POINT = PointF(1f, 1f)

/**
 * Every call returns the same shared instance, and PointF fields are mutable, so a change made
 * through one caller is seen by all callers.
 */
val getZeroPoint: PointF
    get() = ZERO_POINT

val getUnitPoint: PointF
    get() = UNIT_POINT

fun View.setViewPosition(pt: PointF) {
    x = pt.x
    y = pt.y
}

fun View.getViewSize(): PointF {
    val pt = Point(width, height)
    return PointF(pt.x.toFloat(), pt.y.toFloat())
}

fun HasWidthAndHeight.toPointF(): PointF {
    // If either dimension is null the result is (0, 0), so a missing size reads the same as a zero
    // size.
    return if (width != null && height != null) {
        PointF(width!!.toFloat(), height!!.toFloat())
    } else {
        PointF(0f, 0f)
    }
}

fun HasXYCoordinate.toPointF(): PointF {
    return if (x != null && y != null) {
        PointF(x!!.toFloat(), y!!.toFloat())
    } else {
        PointF(0f, 0f)
    }
}

/**
 * Each axis is blended with its own component of fraction, so x and y can advance at different
 * rates.
 */
fun PointF.interpolate(pointTo: PointF, fraction: PointF): PointF {
    return PointF(
        lerp(x, pointTo.x, fraction.x),
        lerp(y, pointTo.y, fraction.y)
    )
}

/**
 * Both bounds are inclusive, so with min (0, 0) and max (1, 1) the point (1, 1) counts as within.
 */
fun PointF.isWithin(min: PointF, max: PointF): Boolean {
    return x >= min.x &&
        y >= min.y &&
        x <= max.x &&
        y <= max.y
}

fun Matrix.mapPoint(pt: PointF): PointF {
    // mapPoints transforms the array in place, so pt itself is not changed.
    val out = floatArrayOf(pt.x, pt.y)
    mapPoints(out)
    return PointF(out[0], out[1])
}
