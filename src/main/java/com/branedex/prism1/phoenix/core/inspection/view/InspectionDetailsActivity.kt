/*
 * Shows inspection details on top of TaskDetailActivity, keeping nullable view and popup
 * references. Only showOptionsPopup and onStart have bodies, and both update the companion
 * counters modulo 128 around their real work.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity

class InspectionDetailsActivity : TaskDetailActivity() {
    private var closeButton: ImageButton? = null

    private var popupWindow: PopupWindow? = null

    private var statusText: TextView? = null

    private var container: ViewGroup? = null

    private var selectedKey: String? = null

    private var iconButton: ImageButton? = null

    private var extraValue: String? = null

    private var textView: TextView? = null

    private var actionButton: ImageButton? = null

    private var titleView: TextView? = null

    private var subtitleView: TextView? = null

    /**
     * Shown by showOptionsPopup only when non-null, anchored to closeButton.
     */
    private var optionsPopup: PopupWindow? = null

    private var optionsContainer: ViewGroup? = null

    /**
     * Stores (playbackCounter + 115) % 128 in backCounter. If a popup exists, it then stores
     * (playbackCounter + 99) % 128, so a playbackCounter of 0 leaves backCounter at 99.
     */
    private fun showOptionsPopup() {
        2 % 2
        var counter = playbackCounter
        val next = counter + 115
        backCounter = next % 128
        next % 2
        // Copying the mutable property to a local lets the null check smart-cast it.
        val popup = optionsPopup
        if (popup != null) {
            counter += 99
            backCounter = counter % 128
            popup.showAsDropDown(closeButton)
            if (counter % 2 != 0) {
                60 / 0
            }
        }
    }

    private var title: String? = null

    private var statusView: TextView? = null

    private var rootContainer: ViewGroup? = null

    /**
     * With flowSeed at 0, flowState becomes 53 before super.onStart and 49 after it.
     */
    override fun onStart() {
        val zero = 2 % 2
        val step = flowSeed + 53
        flowState = step % 128
        val parity = step % 2
        super.onStart()
        val nextStep = flowSeed + 49
        flowState = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Companion fields are shared by every instance of this activity.
     */
    companion object {
        // Counters that drive the branch checks spread through this class
        private var backCounter = 0

        private var playbackCounter = 0

        // Counters driving the opaque branches below.
        private var flowState = 0

        private var flowSeed = 0
    }
}
