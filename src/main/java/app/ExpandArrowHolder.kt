/*
 * Shows a holder's expanded state by rotating an indicator image that subclasses supply by weak
 * reference: 180 degrees when expanded, 0 when not, with a 200 ms turn on toggle.
 */
package app

import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import java.lang.ref.WeakReference

abstract class ExpandArrowHolder(itemView: View) : ExpandableHolder(itemView) {
    override fun setExpandedState(expanded: Boolean) {
        super.setExpandedState(expanded)
        expandIndicator()?.get()?.rotation = if (isExpanded) 180f else 0f
    }

    override fun onExpansionToggled(expanded: Boolean) {
        super.onExpansionToggled(expanded)
        // Type 1 is relative to self, so with 0.5f both pivots sit at the image's center, and both
        // turns end at 0.
        val rotateAnimation = (if (expanded) RotateAnimation(180.0f, 0.0f, 1, 0.5f, 1, 0.5f) else RotateAnimation(
            -180.0f,
            0.0f,
            1,
            0.5f,
            1,
            0.5f
        )).apply {
            duration = 200L
            fillAfter = true
        }
        expandIndicator()?.get()?.startAnimation(rotateAnimation)
    }

    protected abstract fun expandIndicator(): WeakReference<ImageView>?

    companion object
}
