/*
 * Turns a touch gesture into an oval path: startShape sets the anchor and an empty path, each
 * drawShape replaces shapePath with the oval bounded by anchor and current point, and stopShape
 * only logs.
 */
package app

import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import kotlin.math.abs

class OvalShapeDrawer: ShapeDrawer("OvalShape") {


    private var lastX = 0f
    private var lastY = 0f

    /**
     * 开始绘制椭圆，此时的X,Y为手指第一次触摸到屏幕是的焦点
     */
    override fun startShape(x: Float,y:Float) {
        Log.d(tag, "startShape@ " + x + "," + y)
        startX = x
        startY = y
        lastX = x
        lastY = y
        shapePath = Path()

    }

    override fun drawShape(x: Float,y:Float){
        endX = x
        endY = y
        val dX = abs(x - lastX)
        val dY = abs(y - lastY)
        // Skips moves under 4 on both axes since the last rebuild, e.g. (10,10) to (12,13).
        if (dX >= 4 || dY >= 4) {
            val rec = RectF(startX,startY,endX, endY)
            val path = Path()
            path.moveTo(startX,startY)
            path.addOval(rec, Path.Direction.CW)
            path.close()

            shapePath = path
            this.lastX = x
            this.lastY = y
        }
    }

    /**
     * 完成椭圆的绘制
     */
    override fun stopShape(){
        Log.d(tag, "stopShape")
    }

}
