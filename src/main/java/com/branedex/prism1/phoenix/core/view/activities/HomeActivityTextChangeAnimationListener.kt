/*
 * Animation listener that sets a TextView's text when the animation begins, so the new text is
 * visible while the animation runs.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.view.animation.Animation
import android.widget.TextView

// Swaps the text as soon as the animation starts.
class HomeActivityTextChangeAnimationListener internal constructor(private val `view`: TextView, private val text: String) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        `view`.setText(text)
    }

    /**
     * End and repeat need no action because the text was already set at start.
     */
    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
