package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import android.view.ViewTreeObserver

// Starts the postponed enter transition once the view is about to be drawn for the first time.
class HomeActivityEnterTransitionStarter internal constructor(
    private val `view`: View,
    private val activity: HomeActivity
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Detaching first makes the transition start only on the first pre-draw, not every frame.
        `view`.getViewTreeObserver().removeOnPreDrawListener(this)
        this.activity.startPostponedEnterTransition()
        // True lets this frame draw.
        return true
    }
}
