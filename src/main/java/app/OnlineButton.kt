/*
 * Overlay button that logs a tap event before the default tap handling. It tints its drawable with
 * a resource color unless TintSettings reports tinting disabled.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable

class OnlineButton(context: Context, name: String, filterSettings: ButtonHandler, selector: String) : OverlayButton(context, name, 12, 2131231075, 2131100528, filterSettings, selector) {

    /**
     * The tint color is read once, at construction, with no theme.
     */
    private val backgroundColor: Int = context.resources.getColor(2131100506, null)

    override fun onTap(x: Float, y: Float, target: Any): Boolean {
        EventTracker.instance.logEvent("online_button_onClick")
        // The event is logged before delegating, so it is recorded whatever the parent returns.
        return super.onTap(x, y, target)

    }


    override fun applyTint(drawable: Drawable?) {
        // A null drawable, or disabled tinting, leaves the drawable as it is.
        if (!TintSettings.isDisabled() && drawable != null) {
            drawable.setTint(backgroundColor)
        }

    }

}
