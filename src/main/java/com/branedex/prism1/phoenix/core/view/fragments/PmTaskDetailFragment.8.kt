package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.AddMarkupLocationUseCase
import common.AppLog
import common.BindingInflater
import common.CoroutineBuilders
import o.CountEquipmentsUseCase
import o.DeleteBarcodeUseCaseImpl
import o.DeleteMaterialTemplateListUseCase
import o.DeletePmTaskListUseCase
import common.DetailActionCallback
import common.DetailHostCallback
import o.GetFavBuildingSkipUseCase
import o.InspectionEntityCompanion
import common.LaborRatesViewModel
import o.LoadMessageTemplateUseCaseImpl
import o.LoadMessageUseCaseImpl
import common.PmTaskDetailFragmentBinding
import common.PmTaskUtils
import common.SendMessageViewModel
import o.SetFavBuildingSkipUseCase
import common.TaskDetailCallback
import common.TaskStatusCallback
import common.TaskTabsAdapter
import common.ViewModelHolder
import common.ViewModelScopes
import kotlin.jvm.internal.Ref

/**
 * Detail screen for a PM task. It handles status changes, labor rates, messages and the steps tab
 * for the hosting activity.
 */
class PmTaskDetailFragment : DetailsBaseFragment(), TaskStatusCallback,
    TaskDetailCallback, DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase, CountEquipmentsUseCase, DetailActionCallback, AddBarCodeUseCase,
    DetailHostCallback {

    private var detailBinding: PmTaskDetailFragmentBinding? = null

    private var templateKey: String? = null

    private var commentsFragment: CommentsFragment? = null

    private var typeId: String? = null

    private var laborRatesUseCase: LaborRatesViewModel? = null

    private var materialsFragment: MaterialsFragment? = null

    private var partsFragment: PartsFragment? = null

    private var presentedStatus: String? = null

    private var pmTask: PMTask? = null

    private var timerActivity: BaseTaskDetailActivityWithTimer? = null

    private var stepsFragment: StepsPMTaskFragment? = null

    private var progressBar: DilatingDotsProgressBar? = null

    private var isScanActionFromBarcode: Boolean = false

    private lateinit var messageTemplateViewModel: LoadMessageTemplateUseCaseImpl

    private var laborHoursFragment: LaborHoursFragment? = null

    private var pendingStatus: String? = null

    private val viewModel: ViewModelHolder

    private val completedStatuses: List<String>

    /**
     * Inflates the detail layout, ties it to the view lifecycle and starts observing scroll.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BindingInflater.inflate(inflater, 2131558729, container) as PmTaskDetailFragmentBinding?
        detailBinding = binding
        binding?.setLifecycleOwner(viewLifecycleOwner)
        setupScrollListener()
        return detailBinding?.root
    }

    private fun setupScrollListener() {
        // One counter is shared across all scroll callbacks for this view.
        val counter = Ref.IntRef()
        val binding = detailBinding
        // Without a binding, scrolling is not observed.
        if (binding != null) {
            DeletePmTaskListUseCase.Companion.observeScroll(
                binding.scrollView, viewLifecycleOwner, false, true,
                PmTaskDetailScrollCallback(binding, counter)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the barcode-scan flag into the view model before anything else uses it.
        requireViewModel().scanActionFromBarcode = isScanActionFromBarcode
        // The material template view model is handed over through the method dispatcher
        val materialArgs = arrayOfNulls<Any>(2)
        materialArgs[0] = this
        val materialFactory = DeleteMaterialTemplateListUseCase.Factory(application())
        materialArgs[1] = InspectionEntityCompanion(requireActivity(), materialFactory)
            .get(DeleteMaterialTemplateListUseCase::class.java)
        dispatch(materialArgs, -1824141302, 1824141314, System.identityHashCode(this))
        // The task id may be null. It is passed as is to the message, send and template factories.
        val taskId = dispatch(arrayOf<Any?>(this), 583973046, -583973035, System.identityHashCode(this)) as String?
        val messagesFactory = LoadMessageUseCaseImpl.Factory(taskId, application(), ModuleType.PMTask)
        setMessagesViewModel(
            InspectionEntityCompanion(requireActivity(), messagesFactory)
                .get(LoadMessageUseCaseImpl::class.java)
        )
        val sendMessageFactory = SendMessageViewModel.Factory(taskId, application(), ModuleType.PMTask)
        setSendMessageViewModel(
            InspectionEntityCompanion(requireActivity(), sendMessageFactory)
                .get(SendMessageViewModel::class.java)
        )
        val templateFactory = LoadMessageTemplateUseCaseImpl.Factory(taskId, "PMTask")
        messageTemplateViewModel = InspectionEntityCompanion(requireActivity(), templateFactory)
            .get(LoadMessageTemplateUseCaseImpl::class.java)
        LoadMessageTemplateUseCaseImpl.prepare()
        detailBinding?.setLifecycleOwner(viewLifecycleOwner)
        detailBinding?.setViewModel(requireViewModel())
        progressBar = detailBinding?.progressBar
        // Task id and module type are set before the collecting job starts and before observers
        // and listeners are attached.
        requireViewModel().setTaskId(taskId)
        requireViewModel().moduleType = ModuleType.PMTask
        val messagesViewModel = dispatch(
            arrayOf<Any?>(this), 1352673586, -1352673579, System.identityHashCode(this)
        ) as LoadMessageUseCaseImpl
        messagesViewModel.moduleType = ModuleType.PMTask
        startViewModelJob()
        setupObservers()
        setupListeners()
    }

    /**
     * Launches the view model's collecting block in that view model's own scope.
     */
    private fun startViewModelJob() {
        val taskViewModel = requireViewModel()
        CoroutineBuilders.launchDefault(
            ViewModelScopes.scopeOf(taskViewModel),
            null, null, AddMarkupLocationUseCase.CollectBlock(taskViewModel, null), 3
        )
    }

    /**
     * Reloads labor rates, messages, task, templates, details and material templates on every
     * call.
     */
    private fun refreshData() {
        laborRateHelper().reload()
        laborRatesUseCase?.refresh()
        (dispatch(
            arrayOf<Any?>(this), 1352673586, -1352673579, System.identityHashCode(this)
        ) as LoadMessageUseCaseImpl).refresh()
        sendMessageViewModel().refresh()
        requireViewModel().loadTask(TaskLoadedCallback.INSTANCE)
        messageTemplateViewModel.refresh()
        requireViewModel().loadDetails()
        DeleteMaterialTemplateListUseCase.refresh(materialTemplatesViewModel(), templateKey)
    }

    private fun updateRefreshedDate() {
        // When hosted by any other activity, this only logs and returns.
        if (activity !is TaskDetailActivity) {
            AppLog.DEFAULT.log("updateRefreshedDate should be called from TaskDetailActivity")
            return
        }
        TaskDetailActivity.refreshDate(activity as TaskDetailActivity, false, false, 3)
    }

    private fun setupLaborRates() {
        val id = typeId
        // Without a typeId, neither the labor rates nor their view model are loaded.
        if (id != null) {
            laborRateHelper().load(id)
            val factory = LaborRatesViewModel.Factory(id)
            // The view model is fetched once. A later typeId still reloads labor rates but keeps
            // the first view model and its factory id.
            if (laborRatesUseCase == null) {
                laborRatesUseCase = InspectionEntityCompanion(requireActivity(), factory)
                    .get(LaborRatesViewModel::class.java)
            }
        }
    }

    override fun changeStatus(status: String, isFromStopTimer: Boolean) {
        // Statuses that need the steps done first: open the steps tab instead
        if (completedStatuses.contains(status)) {
            val task = pmTask
            // With no loaded task, the steps check is skipped and the status change goes ahead.
            if (task != null && !PmTaskUtils.areStepsComplete(task)) {
                val tabLayout = detailBinding?.tabLayout
                if (tabLayout != null) {
                    scrollTo(tabLayout)
                    val tabsAdapter = dispatch(
                        arrayOf<Any?>(this), 203520543, -203520528, System.identityHashCode(this)
                    ) as TaskTabsAdapter
                    tabLayout.selectTab(tabLayout.getTabAt(tabsAdapter.fragments.indexOf(stepsFragment)))
                }
                val fragment = this
                // The steps tab callback is posted 500 ms later, so it runs after the tab
                // selection above has been applied. It is posted even when the tab layout is
                // missing.
                Handler(Looper.getMainLooper()).postDelayed({
                    onStepsTabSelected(fragment)
                }, 500L)
                // The status is left unchanged and pendingStatus is not touched.
                return
            }
        }
        // Only "completed" also needs canComplete. A missing labor list counts as zero labors.
        if (status == "completed") {
            val labors = (dispatch(
                arrayOf<Any?>(this), 1352673586, -1352673579, System.identityHashCode(this)
            ) as LoadMessageUseCaseImpl).laborsState.current()
            val size = labors?.size ?: 0
            if (!canComplete(size)) {
                return
            }
        }
        // This is recorded only after every check has passed, just before the update request goes
        // out.
        pendingStatus = status
        AddMarkupLocationUseCase.updateStatus(requireViewModel(), status, isFromStopTimer, 4)
    }
}
