package common

import android.graphics.Matrix
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.Markup
import com.branedex.prism1.R

/**
 * Between a floor plan's own coordinates (0..width, 0..height of the plan) and the plan image on
 * screen: the image shows the plan's picture through its image matrix (zoom and pan).
 */
object PlanPinHelper {

    /** The pin's picture: the default pin (markup icons are not fetched). */
    fun loadPinIcon(fragment: Fragment, pin: ImageView, icon: Markup?) {
        if (fragment.context != null) pin.setImageResource(R.drawable.ic_plan_pin)
    }

    /**
     * Puts the pin's tip on [point] of the plan, or hides it when there is no point; while a pin is
     * being placed it shows even before the plan is ready. [done] runs once the pin is placed.
     */
    fun positionPin(pin: ImageView, image: ImageView, plan: FloorPlan?, point: PointF?, adding: Boolean, done: () -> Unit) {
        val onScreen = point?.let { toViewPoint(it, image, plan) }
        if (onScreen == null) {
            pin.visibility = if (adding && point != null) View.VISIBLE else View.GONE
            return
        }
        pin.translationX = image.left + onScreen.x - pin.width / 2f
        pin.translationY = image.top + onScreen.y - pin.height.toFloat()
        pin.visibility = View.VISIBLE
        done()
    }

    /** The plan point under [point] of the plan image, or null when it falls outside the plan. */
    fun toPlanPoint(point: PointF, pin: ImageView, image: ImageView, plan: FloorPlan?): PointF? {
        val scale = drawableScale(image, plan) ?: return null
        val inverse = Matrix()
        if (!image.imageMatrix.invert(inverse)) return null
        val xy = floatArrayOf(point.x - image.paddingLeft, point.y - image.paddingTop)
        inverse.mapPoints(xy)
        val x = xy[0] / scale
        val y = xy[1] / scale
        if (x < 0 || y < 0 || x > plan!!.width!! || y > plan.height!!) return null
        return PointF(x, y)
    }

    private fun toViewPoint(point: PointF, image: ImageView, plan: FloorPlan?): PointF? {
        val scale = drawableScale(image, plan) ?: return null
        val xy = floatArrayOf(point.x * scale, point.y * scale)
        image.imageMatrix.mapPoints(xy)
        return PointF(xy[0] + image.paddingLeft, xy[1] + image.paddingTop)
    }

    // Picture pixels per plan unit (the picture is drawn at a scale of the plan's size).
    private fun drawableScale(image: ImageView, plan: FloorPlan?): Float? {
        val width = plan?.width ?: return null
        if (plan.height == null || width <= 0f) return null
        val picture = image.drawable ?: return null
        if (picture.intrinsicWidth <= 0) return null
        return picture.intrinsicWidth / width
    }
}
