/*
 * Animation listener that acts only when the animation ends. It sets the optional view's
 * visibility from the visible flag and brings the view to the front when visible is true; a null
 * view is skipped.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import android.view.animation.Animation
import common.ViewVisibility

class LoginMainActivityOptionalViewAnimationListener internal constructor(
    private val view: View?,
    private val visible: Boolean
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // keep empty
    }

    override fun onAnimationEnd(animation: Animation) {
        view?.visibility = ViewVisibility.fromBoolean(visible)
        if (visible) {
            view?.bringToFront()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        // keep empty
    }
}
