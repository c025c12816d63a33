package com.branedex.prism1.phoenix.core.inspection.view

import android.view.View
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionAnswerBaseFragment
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import common.AttachmentsLauncher
import common.ColorResolver
import common.CommentEntry
import common.FieldIndexFinder
import common.InspectionPagerAdapter
import common.InspectionPermissions
import common.InspectionStatusCallbacks
import common.MessageListener
import common.ProgressController
import common.QuestionViewCallbacks
import common.SectionListener
import common.SectionViewCallbacks
import common.ViewPagerFragments

class InspectionSingleQuestionViewFragment : FragmentWithTimer(), QuestionViewCallbacks,
        InspectionStatusCallbacks, SectionViewCallbacks {
            private var inspection: Inspection? = null
            private var sectionListener: SectionListener? = null
            private var pagerAdapter: InspectionPagerAdapter? = null
            private var messageListener: MessageListener? = null
            private var progressController: ProgressController? = null
            private var currentState: String? = null
            private val attachmentsLauncher: AttachmentsLauncher<AttachmentsPreviewCarouselActivity.Args>

    /**
     * Slot 0 must hold this fragment type. The result is always null.
     */
    private fun dispatchRefresh(os: Array<Any?>): Any? {
        (os[0] as InspectionSingleQuestionViewFragment).refreshStatus()
        return null
    }

    override fun onViewReady() {
        addObserverForBackInvoker()
    }

    /**
     * The slots must be the fragment, the image list, then the position as any Number.
     */
    private fun dispatchOpenAttachments(os: Array<Any?>): Any? {
        val fragment = os[0] as InspectionSingleQuestionViewFragment
        val images = os[1] as ArrayList<*>
        val position = (os[2] as Number).toInt()
        fragment.attachmentsLauncher.launch(
            AttachmentsPreviewCarouselActivity.Args(images, false, false, position),
            null
        )
        return null
    }

    override fun refreshCurrent() {
        val fields = buildingModule().fields
        // An unset index falls back to the first field, so at least one field must exist.
        val current = buildingModule().currentIndex.get() ?: 0
        renderField(fields[current])
    }

    private fun showItems(items: List<CommentEntry>) {
        forwardItems(items)
    }

    private fun forwardItems(items: List<CommentEntry>) {
        findQuestionFragment()?.showItems(items)
    }

    private fun findQuestionFragment(): QuestionAnswerBaseFragment<*>? {
        return ViewPagerFragments.currentFragment(
            binding().questionPager,
            childFragmentManager
        ) as? QuestionAnswerBaseFragment<*>
    }

    fun onSessionUpdated(sectionId: String) {
        binding().contentScrollView.visibility = View.INVISIBLE
        binding().shimmerLayout.visibility = View.VISIBLE
        binding().shimmerLayout.mShimmerDrawable.apply {
            // The animator starts only if it is not already running and the drawable has a
            // callback.
            if(mValueAnimator?.isStarted != true && callback != null) mValueAnimator?.start()
        }
        sectionListener?.onSectionSelected(false)
        // The section's index is set before the field is loaded and navigation is updated.
        buildingModule().currentIndex.set(FieldIndexFinder.indexOfSection(
            buildingModule().fields,
            sectionId)
        )
        buildingModule().loadCurrentField()
        buildingModule().updateNavigation()
    }

    private fun updateProgress(items: Int?) {
        val total = buildingModule().fields.size
        // A null count is drawn as 0.
        binding().progressBar.setProgress(total, items ?: 0)
        // The comparison uses the raw count, so a null count never matches, even when there are no
        // fields. Example: 5 answered of 5 fields picks the first color; 4 of 5 picks the second.
        if (items == total)
            binding().progressBar.setBackgroundColor(
                ColorResolver.getColor(
                    requireContext(),
                    2131100472
                )
            )
        else
            binding().progressBar.setBackgroundColor(
                ColorResolver.getColor(
                    requireContext(),
                    2131100544
                )
            )
    }

    /**
     * Only an exact, case-sensitive "completed" is checked against the permission. If it is
     * refused, a message is shown and currentState and the module status stay as they were.
     */
    override fun onStatusChanged(status: String, isCurrentDate: Boolean) {
        val areEqual = "completed" == status
        if (areEqual) {
            if (!InspectionPermissions.canComplete())
                messageListener?.showMessage(getString(2131952501))
            else {
                this.currentState = status
                buildingModule().updateStatus(status, isCurrentDate)
            }
        } else {
            this.currentState = status
            buildingModule().updateStatus(status, isCurrentDate)
        }
    }
}
