package com.branedex.prism1.phoenix.core.inspection.view

import android.content.Context
import androidx.fragment.app.activityViewModels
import com.branedex.prism1.phoenix.R
import common.AnnotationViewModel
import common.InspectionHostCallback
import common.InspectionViewModel
import common.OverviewHostCallback
import common.OverviewInfoListener
import common.OverviewItemListener
import common.OverviewSelectionListener
import common.QuestionHostCallback

class InspectionQuestionOverviewFragment : InspectionBaseFragment(),
    OverviewItemListener,
    OverviewSelectionListener,
    OverviewInfoListener {

    /**
     * Scoped to the host activity, so this fragment and any other fragment of the same activity
     * get the same view model instance.
     */
    private val module: InspectionViewModel by activityViewModels<InspectionViewModel>()

    private val annotation: AnnotationViewModel by activityViewModels<AnnotationViewModel>()

    private var questionCallback: QuestionHostCallback? = null
    private var callback: InspectionHostCallback? = null
    private var overviewCallback: OverviewHostCallback? = null

    // The host activity has to implement every callback this fragment talks to.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks fail fast with a ClassCastException naming the missing interface; a later failure
        // leaves earlier fields already set.
        if (context !is QuestionHostCallback) {
            throw ClassCastException(getString(R.string.must_implement_callback, QuestionHostCallback::class.java.name))
        }
        questionCallback = context
        if (context !is InspectionHostCallback) {
            throw ClassCastException(getString(R.string.must_implement_callback, InspectionHostCallback::class.java.name))
        }
        callback = context
        if (context !is OverviewHostCallback) {
            throw ClassCastException(getString(R.string.must_implement_callback, OverviewHostCallback::class.java.name))
        }
        overviewCallback = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached fragment no longer holds references to the host activity.
        questionCallback = null
        callback = null
        overviewCallback = null
    }

}
