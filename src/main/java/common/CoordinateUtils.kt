package common

import android.graphics.PointF
import com.branedex.kmm.core.interfaces.data.common.HasXYCoordinate

object CoordinateUtils {
    /** The point an item stands at, or null while it has no x or no y. */
    fun toPointF(item: HasXYCoordinate): PointF? {
        val x = item.x ?: return null
        val y = item.y ?: return null
        return PointF(x, y)
    }
}
