package com.branedex.prism1.phoenix.core.inspection.view

import android.view.View
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import java.util.ArrayList
import common.VisibilityUtils
import common.QuestionViewCallbacks
import common.InspectionQuestionCallbacks
import common.NavigationSession
import common.NavigationDestination
import common.InspectionViewCallbacks
import common.InspectionVisibilityRules
import common.HeaderTitleHandler

/**
 * Displays a single question of an inspection.
 */
class InspectionSingleQuestionViewFragment : FragmentWithTimer(),
    InspectionQuestionCallbacks, QuestionViewCallbacks,
    InspectionViewCallbacks {

    private var sessionRef: NavigationSession? = null

    /**
     * The inspection the question belongs to.
     */
    private var inspection: Inspection? = null

    private var materialCategoryHandler: HeaderTitleHandler? = null

    /**
     * Shows or hides the inspection dependent views.
     */
    private fun updateViewVisibility() {
        val view: View = binding().firstConditionalView
        val inspection: Inspection? = this.inspection
        // Both views follow the same rule, so they are always shown or hidden together.
        view.setVisibility(
            VisibilityUtils.toVisibility(inspection?.let { InspectionVisibilityRules.shouldShow(it) })
        )

        val view2 : View = binding().secondConditionalView
        val inspection2 : Inspection? = this.inspection
        view2.setVisibility(
            VisibilityUtils.toVisibility(inspection2?.let { InspectionVisibilityRules.shouldShow(it) })
        )
    }

    /**
     * Passes the current label followed by the fixed header titles to the header handler.
     */
    private fun setupHeaderTitles() {
        // Without a session or a current label no titles are set, and without a handler the titles
        // are skipped.
        sessionRef?.currentLabel()?.let {
            // These titles follow the current label in the order given; the first two are the same
            // strings used for the navigation path.
            val headers = arrayOf(
                getString(2131952179),
                getString(2131952176),
                getString(2131952748),
            )
            materialCategoryHandler?.setTitles(
                it,
                *headers,
            )
        }
    }

    /**
     * Builds the list of labels and their destinations and hands it to the session.
     */
    private fun setupNavigationPath() {
        sessionRef?.currentLabel()?.let {
            // The first entry leads back to wherever the inspection was opened from.
            val view1 = Pair(it,NavigationDestination.INSPECTION_NAVIGATED_FROM)
            val view2 = Pair(
                getString(2131952179),
                NavigationDestination.INSPECTION_DETAIL
            )
            val view3 = Pair(
                getString(2131952176),
                NavigationDestination.INSPECTION_QUESTION_OVERVIEW
            )
            // Keep the order current label, detail, question overview; the first two fixed strings
            // match the first two header titles, so change both lists together.
            val trackedViews = ArrayList<Pair<String, NavigationDestination>>()
            trackedViews.add(view1)
            trackedViews.add(view2)
            trackedViews.add(view3)
            sessionRef?.setNavigationPath(trackedViews)
        }
    }

}
