/*
 * Animation listener that acts only at the animation's end. It sets the view to GONE when visible
 * is true; otherwise it sets the view to VISIBLE and brings it to the front.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import android.view.animation.Animation

class LoginMainActivityViewAnimationListener internal constructor(
    private val view: View,
    private val visible: Boolean
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // keep empty
    }

    override fun onAnimationEnd(animation: Animation) {
        view.visibility = if (visible) View.GONE else View.VISIBLE
        if (!visible) {
            view.bringToFront()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        // keep empty
    }
}
