package com.branedex.prism1.phoenix.core.view.activities

import android.view.View

/** Brings [view] in: shown and faded in over [durationMillis] (PropertySelectionActivity's banners). */
fun showView(view: View, durationMillis: Long) {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).setDuration(durationMillis).start()
}
