package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import java.util.concurrent.atomic.AtomicReference
import o.BitmapImageViewTarget
import o.FormEntityCompanion
import o.FormEntityFactory
import o.getActivityResultRegistry
import o.timeout
import o.transforms
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddMarkupLocationUseCase
import o.CountEquipmentsUseCase
import o.DeleteBarcodeUseCaseImpl
import shared.DetailActionListener
import shared.DetailItemListener
import shared.DetailPageListener
import shared.DetailTabListener
import shared.DetailViewState
import o.GetFavBuildingSkipUseCase
import o.LoadMessageTemplateUseCaseImpl
import shared.PmTaskPagerAdapter
import o.SetFavBuildingSkipUseCase
import shared.TaskDetailExtraViewModel
import shared.TaskDetailHost
import o.UpdateLaborUseCase
import shared.ViewScopedValue

/**
 * Fragment for a PM task's details. onAttach requires its context to implement both
 * StatusFragment.StatusListener and TaskDetailHost, so it can only be hosted by an activity that
 * implements both.
 */
open class PmTaskDetailFragment : DetailsBaseFragment(),
    DetailPageListener, DetailActionListener, DeleteBarcodeUseCaseImpl,
    GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl, SetFavBuildingSkipUseCase,
    CountEquipmentsUseCase, DetailItemListener, AddBarCodeUseCase,
    DetailTabListener {
    private var viewState: DetailViewState? = null
    private var pendingText: String? = null
    private var statusListener: StatusFragment.StatusListener? = null
    private var notesFragment: NotesFragment? = null
    private var extraText: String? = null
    private var pendingTask: PMTask? = null
    private var hostListener: TaskDetailHost? = null
    private var timerActivity: BaseTaskDetailActivityWithTimer? = null
    private var progressBar: DilatingDotsProgressBar? = null
    private var isPending = false
    private var messageTemplate: LoadMessageTemplateUseCaseImpl? = null
    private var laborHoursFragment: LaborHoursFragment? = null
    private val taskViewModelLazy: transforms
    private val viewBinding: ViewScopedValue<*>
    private val laborViewModelLazy: transforms
    private var currentText: String
    private val pagerAdapter: ViewScopedValue<*>
    private val tabMediator: ViewScopedValue<*>
    private val pageCallback: ViewScopedValue<*>
    private val statusNames: List<String>
    private var attachmentRef: AtomicReference<AttachmentDataObject>
    private val extraViewModelLazy: transforms
    private val previewLauncher: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.PreviewRequest>

    init {
        // The shared view model is owned by the host activity.
        val activityProducer: Function0<FormEntityFactory> = { requireActivity() }
        taskViewModelLazy = timeout.write(BitmapImageViewTarget.NONE) {
            ViewModelProvider(activityProducer()).get(AddMarkupLocationUseCase::class.java)
        }
        // Starts empty and receives its value only once a view exists.
        viewBinding = ViewScopedValue<Any>(this, null)
        val fragmentProducer: Function0<FormEntityCompanion> = { this }
        // Scoped to this fragment, so this view model is not shared with the host activity or with
        // sibling fragments.
        laborViewModelLazy = timeout.write(BitmapImageViewTarget.NONE) {
            ViewModelProvider(fragmentProducer()).get(UpdateLaborUseCase::class.java)
        }
        currentText = ""
        // viewLifecycleOwner is only available while the fragment has a view, so the adapter is
        // built through this producer on demand rather than here, where reading it would throw
        // IllegalStateException.
        val adapterProducer: Function0<PmTaskPagerAdapter> = {
            PmTaskPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        }
        // Tied to this fragment's view, so the adapter must not be read before the view exists.
        pagerAdapter = ViewScopedValue(this, adapterProducer)
        tabMediator = ViewScopedValue<Any>(this, null)
        pageCallback = ViewScopedValue<Any>(this, null)
        val i = 2 % 2
        // Fixed and immutable, holding lowercase literals only.
        statusNames = listOf(
            "completed",
            "closed"
        )
        // Holds null until an attachment is stored.
        attachmentRef = AtomicReference()
        val extraProducer: Function0<FormEntityCompanion> = { this }
        // Also fragment-scoped, so it lives only as long as this fragment's ViewModelStore.
        extraViewModelLazy = timeout.write(BitmapImageViewTarget.NONE) {
            ViewModelProvider(extraProducer()).get(TaskDetailExtraViewModel::class.java)
        }
        // Registered during construction because the Activity Result API only accepts registration
        // before the fragment is created; registering later throws IllegalStateException. Every
        // result is passed to onPreviewResult together with this fragment.
        previewLauncher = registerForActivityResult(AttachmentsPreviewCarouselActivity.PreviewContract()) { result ->
            val i3 = 2 % 2
            val i4 = flowState + 109
            flowCounter = i4 % 128
            val i5 = i4 % 2
            onPreviewResult(this, result)
            val i6 = flowState + 39
            flowCounter = i6 % 128
            if (i6 % 2 == 0) {
                val i7 = 83 / 0
            }
        }
        val i1 = flowCounter + 49
        flowState = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * The view model is resolved on first call and then cast. A holder that returns another type
     * fails here with ClassCastException.
     */
    private fun taskViewModel(): AddMarkupLocationUseCase {
        val i = 2 % 2
        val i1 = flowState + 43
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val viewModel = taskViewModelLazy.RemoteActionCompatParcelizer() as AddMarkupLocationUseCase
        val i3 = flowState + 17
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return viewModel
    }

    private fun laborViewModel(): UpdateLaborUseCase {
        val i = 2 % 2
        val i1 = flowState + 119
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val viewModel = laborViewModelLazy.RemoteActionCompatParcelizer() as UpdateLaborUseCase
        val i3 = flowCounter + 63
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 36 / 0
        }
        return viewModel
    }

    private fun extraViewModel(): TaskDetailExtraViewModel {
        val i = 2 % 2
        val i1 = flowState + 11
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val viewModel = extraViewModelLazy.RemoteActionCompatParcelizer() as TaskDetailExtraViewModel
        val i3 = flowState + 49
        flowCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return viewModel
    }

    override fun onAttach(context: Context) {
        val i = 2 % 2
        super.onAttach(context)
        // Each required interface is checked before it is stored. The check order matters: when
        // only the TaskDetailHost check fails, statusListener and timerActivity are already set
        // when the exception is thrown.
        if (context !is StatusFragment.StatusListener) {
            // The message comes from a string resource formatted with the name of the missing
            // interface.
            val string = getString(
                2131951830,
                StatusFragment.StatusListener::class.java.name
            )
            throw ClassCastException(string)
        }
        val i1 = flowState + 1
        flowCounter = i1 % 128
        val i2 = i1 % 2
        statusListener = context
        val hostActivity = activity
        val timer: BaseTaskDetailActivityWithTimer?
        if (hostActivity is BaseTaskDetailActivityWithTimer) {
            val i3 = flowState + 125
            flowCounter = i3 % 128
            val i4 = i3 % 2
            timer = hostActivity
        } else {
            timer = null
        }
        timerActivity = timer
        if (context !is TaskDetailHost) {
            val string = getString(
                2131951830,
                TaskDetailHost::class.java.name
            )
            throw ClassCastException(string)
        }
        hostListener = context
        val i3 = flowState + 111
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Clears every reference to the host so the fragment does not hold on to a detached activity.
     * onAttach sets them again on the next attach.
     */
    override fun onDetach() {
        val i = 2 % 2
        val i1 = flowCounter + 123
        flowState = i1 % 128
        if (i1 % 2 != 0) {
            super.onDetach()
            statusListener = null
            timerActivity = null
            hostListener = null
            val i2 = 69 / 0
        } else {
            super.onDetach()
            statusListener = null
            timerActivity = null
            hostListener = null
        }
    }

    /**
     * Static entry points that let other classes reach this fragment's private members and forward
     * to them.
     */
    companion object {
        private var auxCounter = 0
        private var auxSeed = 0L

        // Stepped on every call; some parities end in a deliberate exception.
        private var flowState = 0
        private var flowCounter = 0

        @JvmStatic
        fun accessRefreshTask(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowCounter + 65
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.refreshTask()
            val i3 = flowCounter + 117
            flowState = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun accessReloadTask(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowState + 115
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.reloadTask()
            val i3 = flowCounter + 3
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchPrimary(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowCounter + 113
            flowState = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(
                    arrayOf<Any?>(fragment), 1144001347, -1144001330,
                    System.identityHashCode(fragment)
                )
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 1144001347, -1144001330, System.identityHashCode(fragment))
        }

        @JvmStatic
        fun accessUpdateHeader(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowState + 39
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.updateHeader()
            if (i2 == 0) {
                val i3 = 18 / 0
            }
        }

        @JvmStatic
        private fun setPendingText(os: Array<Any?>): Any? {
            val fragment = os[0] as PmTaskDetailFragment
            val text = os[1] as String?
            val i = 2 % 2
            var counter = flowCounter
            val i1 = counter + 93
            flowState = i1 % 128
            val i2 = i1 % 2
            // A null value is accepted and clears pendingText.
            fragment.pendingText = text
            if (i2 != 0) {
                throw NullPointerException()
            }
            counter += 71
            flowState = counter % 128
            val i3 = counter % 2
            return null
        }

        @JvmStatic
        fun accessShowLaborHours(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowState + 15
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.showLaborHours()
            val i3 = flowCounter + 73
            flowState = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun accessUpdateProgress(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowCounter + 97
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.updateProgress()
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = flowCounter + 85
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessNotifyHost(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowCounter + 125
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.notifyHost()
            val i3 = flowState + 55
            flowCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessObserveTask(fragment: PmTaskDetailFragment) {
            val i = 2 % 2
            val i1 = flowState + 117
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.observeTask()
            if (i2 == 0) {
                val i5 = 7 / 0
            }
            val i3 = flowState + 53
            flowCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        private fun dispatchSecondary(os: Array<Any?>): Any? {
            val fragment = os[0] as PmTaskDetailFragment
            val i = 2 % 2
            val i1 = flowCounter + 17
            flowState = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(
                    arrayOf<Any?>(fragment), 957199669, -957199643,
                    System.identityHashCode(fragment)
                )
                val i3 = 84 / 0
            } else {
                dispatch(
                    arrayOf<Any?>(fragment), 957199669, -957199643,
                    System.identityHashCode(fragment)
                )
            }
            val i2 = flowCounter + 91
            flowState = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun accessBindTask(fragment: PmTaskDetailFragment, task: PMTask) {
            val i = 2 % 2
            val i1 = flowState + 17
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.bindTask(task)
            val i3 = flowCounter + 99
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun setPendingTask(fragment: PmTaskDetailFragment, task: PMTask?) {
            val i = 2 % 2
            val i1 = flowCounter + 81
            val i2 = i1 % 128
            flowState = i2
            val i3 = i1 % 2
            fragment.pendingTask = task
            val i4 = i2 + 41
            flowCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchTaskText(fragment: PmTaskDetailFragment, task: PMTask?, text: String?) {
            val i = 2 % 2
            val i1 = flowCounter + 59
            flowState = i1 % 128
            val i2 = i1 % 2
            dispatch(
                arrayOf<Any?>(fragment, task, text), -100358354, 100358376,
                System.identityHashCode(fragment)
            )
            val i3 = flowState + 77
            flowCounter = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun accessApplyText(fragment: PmTaskDetailFragment, text: String) {
            val i = 2 % 2
            val i1 = flowState + 53
            flowCounter = i1 % 128
            val i2 = i1 % 2
            fragment.applyText(text)
            val i3 = flowCounter + 93
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchList(fragment: PmTaskDetailFragment, list: List<*>?) {
            val i = 2 % 2
            val i1 = flowCounter + 83
            flowState = i1 % 128
            val i2 = i1 % 2
            dispatch(
                arrayOf<Any?>(fragment, list), -548561408, 548561421,
                System.identityHashCode(fragment)
            )
            val i3 = flowState + 49
            flowCounter = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 30 / 0
            }
        }
    }
}
