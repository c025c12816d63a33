package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog

import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddMarkupLocationUseCase
import common.AlertCallback
import common.AppLog
import common.ChildFragmentHost
import common.CommentsObserver
import o.CountEquipmentsUseCase
import o.DeleteBarcodeUseCaseImpl
import common.DetailHelper
import common.DetailsBinding
import common.DispatcherProvider
import common.FilterOptions
import common.FilterSelectionListener
import o.FormEntityCompanion
import o.GetCommentListUseCase
import o.GetFavBuildingSkipUseCase
import common.Launcher
import common.LifecycleHolder
import o.LoadMessageTemplateUseCaseImpl
import common.PendingAction
import o.Priority
import common.ScopeProvider
import common.ScrollUtils
import o.SetFavBuildingSkipUseCase
import common.TaskFilterModel
import common.TaskParamType
import o.TaskParams
import common.TaskParamsObserver

open class PmTaskDetailFragment : DetailsBaseFragment(), TaskParamsObserver,
    CommentsObserver, DeleteBarcodeUseCaseImpl,
    GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase, CountEquipmentsUseCase,
    FilterSelectionListener, AddBarCodeUseCase,
    AlertCallback {

    private var completionState: String? = null
    private var messageTemplateLoader: LoadMessageTemplateUseCaseImpl? = null
    private var pagerHolder: DetailsBinding? = null
    private var partsFragment: PartsFragment? = null
    private var notesFragment: NotesFragment? = null
    private var editDetailsFragment: EditDetailsFragment? = null
    private var stepsFragment: StepsPMTaskFragment? = null
    private var statusFragment: StatusFragment? = null
    private var laborHoursFragment: LaborHoursFragment? = null
    private var materialsFragment: MaterialsFragment? = null
    private var commentsFragment: CommentsFragment? = null
    private var woFragment: PMTaskWOFragment? = null
    private var filesFragment: FilesFragment? = null
    private var equipmentDetailFragment: EquipmentDetailFragment? = null
    private var statusListener: StatusFragment.Listener? = null
    private var pendingAction: PendingAction? = null
    private var stateChanged: Boolean = false
    private val detailHelper: DetailHelper
    private val filterUseCase: TaskFilterModel

    private var task: PMTask? = null
    private var taskActivity: BaseTaskDetailActivityWithTimer? = null

    override fun onCommentsLoaded(
        states: List<GetCommentListUseCase>,
    ) {
        val i1 = flowCounter + 77
        flowParity = i1 % 128
        loadComments(states)
        val i3 = flowCounter + 15
        flowParity = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun loadComments(comments: List<GetCommentListUseCase>) {
        val owner = this as LifecycleHolder
        Launcher.launch(
            ScopeProvider.scopeOf(owner.lifecycle),
            DispatcherProvider.dispatcher(),
            null,
            { commentsFragment?.setComments(comments) },
            2
        )
        val i1 = flowCounter + 35
        flowParity = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun openLayoutView(view: View) {
        pagerHolder?.let {
            val i1 = flowCounter + 21
            flowParity = i1 % 128
            ScrollUtils.scrollToView(it.scrollView, view)
            val i3 = flowCounter + 15
            flowParity = i3 % 128
        }
    }

    private fun <T : BaseFragment> attachChild(
        fragment: T,
        withLog: Boolean
    ) {
        val i1 = flowParity + 71
        var i2 = i1 % 128
        flowCounter = i2
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        } else if (!withLog) {
            (dispatch(arrayOf<Any?>(this), 203520543, -203520528, System.identityHashCode(this)) as ChildFragmentHost)
                .show(fragment as FormEntityCompanion)
            return
        }
        i2 += 13
        flowParity = i2 % 128
        AppLog.tree.tag("LOG").log("")
        (dispatch(arrayOf<Any?>(this), 203520543, -203520528, System.identityHashCode(this)) as ChildFragmentHost)
            .show(fragment as FormEntityCompanion)
    }

    override fun onAlertDismissed() {
        getAlertReceiver()?.let { receiver ->
            if (receiver == AlertMessageDialog.AlertType.AddLaborAlert) {
                completionState = "completed"
                AddMarkupLocationUseCase.updateStatus(getFilterUseCase(), "completed", false, 6)
                val i1 = flowCounter + 113
                flowParity = i1 % 128
            }
            setAlertReceiver(null)
            val i1 = flowCounter + 39
            flowParity = i1 % 128
        }
        val i1 = flowParity + 65
        flowCounter = i1 % 128
    }

    override fun onDestroyView() {
        super.onDestroyView()
        taskActivity?.setDetailDestroyed(true)
        val binding = pagerHolder
        val pager: ViewPager2?
        if (binding != null) {
            val i1 = flowCounter + 41
            flowParity = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            pager = binding.viewPager
        } else {
            val i1 = flowParity + 69
            flowCounter = i1 % 128
            pager = null
        }
        if (pager != null) {
            val i1 = flowParity + 31
            flowCounter = i1 % 128
            pager.adapter = null
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        dispatch(arrayOf<Any?>(this), 1788823838, -1788823819, System.identityHashCode(this))
    }

    override fun onRefresh() {
        val i1 = flowParity + 115
        flowCounter = i1 % 128
        reloadContent()
        val i3 = flowCounter + 95
        flowParity = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onTaskParamsChanged(
        filterChange: TaskParams
    ) {
        when (filterChange.type) {
            TaskParamType.TASK_STATUS -> {
                val i1 = flowParity + 3
                flowCounter = i1 % 128
                val status = filterChange.value as String
                if (i1 % 2 == 0) {
                    getFilterUseCase().changeStatus(status, false, filterChange.option)
                } else {
                    getFilterUseCase().changeStatus(status, true, filterChange.option)
                }
            }
            else -> {}
        }
        val i1 = flowCounter + 91
        flowParity = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onBarcodeResult(
        buildingId: String,
        equipmentId: String,
        operation: String
    ) {
        dispatch(
            arrayOf<Any?>(this, buildingId, equipmentId, operation), 804868195, -804868194,
            System.identityHashCode(this)
        )
    }

    override fun onFilterSelected(filter: String?, choice: FilterOptions.Choice) {
        dispatch(arrayOf<Any?>(this, filter, choice), 1443009241, -1443009231, System.identityHashCode(this))
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        dispatch(arrayOf<Any?>(this, isVisible), -33917598, 33917623, System.identityHashCode(this))
    }

    override fun onViewSelected(view: View) {
        dispatch(arrayOf<Any?>(this, view), 1872552847, -1872552843, System.identityHashCode(this))
    }

    override fun currentStatus(): String? {
        return dispatch(arrayOf<Any?>(this), 43410206, -43410186, System.identityHashCode(this)) as String?
    }

    override fun headerText(): String? {
        val i1 = flowParity + 51
        flowCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    companion object {
        private var longKey: Long = 0
        private var intKey: Int = 0
        private var longSeed: Long = 0
        private var charSeed: Char = '\u0000'
        private var charsKey: Long = 0
        private var encodedChars: CharArray? = null
        private var flowParity: Int = 0
        private var flowCounter: Int = 0

        private fun attachFragment(fragment: PmTaskDetailFragment, child: BaseFragment) {
            val i1 = flowCounter + 109
            flowParity = i1 % 128
            fragment.attachChild(child, true)
        }

        private fun handleAlertReceiver(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val receiver = args[1] as AlertMessageDialog.AlertType?
            val priority = args[2] as Priority
            val i1 = flowCounter + 57
            flowParity = i1 % 128
            val index: Int
            if (receiver == null) {
                val i4 = flowCounter + 29
                flowParity = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                index = -1
            } else {
                index = when (receiver) {
                    AlertMessageDialog.AlertType.MessageTemplateAlert -> 1
                    AlertMessageDialog.AlertType.ScrollToTabsAlert -> 2
                    AlertMessageDialog.AlertType.ShowTabsAlert -> 3
                    else -> 0
                }
            }
            if (index != 1) {
                val i4 = flowCounter + 3
                flowParity = i4 % 128
                // Which alert opens the pager depends on the counter's parity.
                if (if (i4 % 2 != 0) index != 3 else index != 2) {
                    return null
                }
                val binding = fragment.pagerHolder
                if (binding != null) {
                    ScrollUtils.scrollToView(binding.scrollView, binding.viewPager)
                    binding.viewPager.currentItem = 1
                    return null
                }
            } else {
                fragment.reloadMessageTemplate()
            }
            val i4 = flowCounter + 55
            flowParity = i4 % 128
            return null
        }

        private fun selectFilter(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val filter = args[1] as String
            val choice = args[2] as FilterOptions.Choice
            val i1 = flowParity + 9
            flowCounter = i1 % 128
            fragment.applyFilterSelection(filter, choice)
            val i3 = flowCounter + 101
            flowParity = i3 % 128
            return null
        }

        private fun clearFields(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val counter = flowCounter
            val i1 = counter + 21
            flowParity = i1 % 128
            fragment.partsFragment = null
            fragment.notesFragment = null
            fragment.editDetailsFragment = null
            fragment.stepsFragment = null
            fragment.statusFragment = null
            fragment.laborHoursFragment = null
            fragment.materialsFragment = null
            fragment.commentsFragment = null
            fragment.woFragment = null
            fragment.filesFragment = null
            fragment.pagerHolder = null
            val i3 = counter + 77
            flowParity = i3 % 128
            return null
        }

        private fun invokeOpenLayoutView(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val view = args[1] as View
            val i1 = flowParity + 29
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                fragment.openLayoutView(view)
                throw NullPointerException()
            }
            fragment.openLayoutView(view)
            val i2 = flowParity + 79
            flowCounter = i2 % 128
            return null
        }

        private fun observeBackInvoker(args: Array<Any?>): Any? {
            val fragment = args[0] as PmTaskDetailFragment
            val i1 = flowCounter + 103
            flowParity = i1 % 128
            val i2 = i1 % 2
            addBackInvokerObserver(fragment)
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = flowParity + 97
            flowCounter = i3 % 128
            return null
        }

        internal fun initCipherChars() {
            encodedChars = charArrayOf()
            charsKey = -2803536710712190859L
        }

        internal fun initCipherKeys() {
            var parity = flowParity
            val i1 = parity + 99
            flowCounter = i1 % 128
            val i2 = i1 % 2
            longKey = -9151032670720739624L
            intKey = 766654168
            charSeed = '\u3cb9'
            longSeed = -4096416628741430265L
            if (i2 == 0) {
                throw NullPointerException()
            }
            // Only the local copy is advanced; the static parity field keeps its value.
            parity += 21
            flowCounter = parity % 128
            if (parity % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
