/*
 * Loads the app's initial data by building a pipeline of loading tasks, running it, and reporting
 * progress through a timer. Each task gets a loading use case as its protocol and a params object,
 * mostly run through LoaderUtils.mapParams with the LoaderConfig. invoke checks hasPermission,
 * calls buildPipeline, which creates loaderPipeLine and the background scope its tasks share, then
 * starts the Timer, sets DOWNLOADING and executes the pipeline. Each timer tick updates one shared
 * LoadingStatus, marks it COMPLETED once the pipeline finishes or the time budget runs out, and
 * hands it to the caller's progress callback.
 */
package com.branedex.kmm.core.domain.usecase.initialloader

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.config.LoaderUtils
import com.branedex.kmm.core.domain.config.LoadingStatus
import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.config.Timer
import com.branedex.kmm.core.domain.config.pipeline.PipeLineImpl
import com.branedex.kmm.core.domain.config.pipeline.tasks.AssetTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.AssigneeTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.BuildingCountsTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.BuildingFloorTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.BuildingTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.CommentTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.EquipmentTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.InspectionTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.IssueTypeTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.LaborRatesTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.PmTaskTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.WorkOrderTask
import com.branedex.kmm.core.domain.usecase.UseCaseBase
import com.branedex.kmm.core.domain.usecase.assets.LoadAssetTypesUseCase
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.LoadBuildingCountsUseCase
import com.branedex.kmm.core.domain.usecase.comment.LoadDefaultCommentsUseCase
import com.branedex.kmm.core.domain.usecase.equipment.LoadEquipmentsUseCase
import com.branedex.kmm.core.domain.usecase.floor.LoadBuildingFloorsUseCase
import com.branedex.kmm.core.domain.usecase.inspection.LoadInspectionsUseCase
import com.branedex.kmm.core.domain.usecase.issuetype.LoadIssueTypesUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.LoadLaborRatesUseCase
import com.branedex.kmm.core.domain.usecase.materialcategory.LoadMaterialCategoriesUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.LoadMaterialTemplatesUseCase
import com.branedex.kmm.core.domain.usecase.mobileAssignees.LoadAssigneesUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.LoadPmTasksUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.workorder.LoadWorkOrdersUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.kvault.AppKVaultStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import external.AssigneeFormatter
import o.BackgroundContext
import external.Clock
import shared.DurationFormatter
import o.BaseModalLayout
import external.UiContext

/**
 * Dependencies are passed in through the constructor, except the vault store, which defaults to
 * the one held by KmmServiceLocator; the logger is used only for the duration message.
 */
class LoadDataUseCaseImpl constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val loadBuildings: LoadBuildingsUseCase,
    private val loadWorkOrders: LoadWorkOrdersUseCase,
    private val loadPmTasksUseCase: LoadPmTasksUseCase,
    private val loadInspectionsUseCase: LoadInspectionsUseCase,
    private val loadEquipmentsUseCase: LoadEquipmentsUseCase,
    private val loadDefaultCommentsUseCase: LoadDefaultCommentsUseCase,
    private val loadIssueTypesUseCase: LoadIssueTypesUseCase,
    private val loadAssigneesUseCase: LoadAssigneesUseCase,
    private val loadBuildingCountsUseCase: LoadBuildingCountsUseCase,
    private val loadLaborRatesUseCase: LoadLaborRatesUseCase,
    private val loadMaterialTemplatesUseCaseImpl: LoadMaterialTemplatesUseCase,
    private val loadMaterialCategoriesUseCaseImpl: LoadMaterialCategoriesUseCase,
    private val loadAssetTypesUseCase: LoadAssetTypesUseCase,
    private val loadFloorsUseCaseImpl: LoadBuildingFloorsUseCase,
    private val appKVaultStore: AppKVaultStore = KmmServiceLocator.appKVaultStore,
    private val logger: Logger,
) : UseCaseBase(), LoadDataUseCase {

    /**
     * Assigned only inside buildPipeline, so reading it before invoke has run throws
     * UninitializedPropertyAccessException; each invoke replaces it with a new pipeline.
     */
    internal lateinit var loaderPipeLine: PipeLineImpl
    /**
     * Resolved on first access, which happens at the start of buildPipeline, so the store is not
     * touched until a load actually begins.
     */
    private val kVault: BaseModalLayout by lazy { appKVaultStore.kVault }

    /**
     * One instance per use case, mutated in place on every tick and across invocations; the
     * progress callback receives this same object each time, not a snapshot.
     */
    private val loadingStatus = LoadingStatus()

    /**
     * Returns after starting the timer and running loaderPipeLine.execute; completion is signalled
     * through progress, with status COMPLETED and fakePercent 100.
     */
    override suspend operator fun invoke(
        config: LoaderConfig,
        progress: (LoadingStatus) -> Unit,
    ) {

        // When permission is denied, nothing is built and progress is never called.
        if (!hasPermission()) return

        // Must run before the timer starts, because onTick reads loaderPipeLine on every tick.
        buildPipeline(config = config)
        // Captured before the timer starts so the logged duration covers pipeline execution,
        // measured up to the tick that sees completion.
        val startTime  = Clock.now()
        // Only set once the pipeline execution has returned
        var timer: Timer? = null
        // Called by the Timer with a tick counter. For example, with maxLoadingTime 60 and counter
        // 15, timeLeft becomes 45 and fakePercent is whatever LoaderUtils.getPercent gives for 15
        // of 60.
        fun onTick(counter: Int) {

            loadingStatus.fakePercent = LoaderUtils.getPercent(counter, config.maxLoadingTime)
            loadingStatus.timeLeft = (config.maxLoadingTime - counter).toLong()
            // The duration is logged only on a tick where the pipeline reports completion; until
            // then only the percent and time left change.
            if (loaderPipeLine.isCompleted()) {
                val endTime = Clock.now()
                val duration = Clock.elapsed(endTime, startTime)
                val durationStr = StringBuilder().apply {

                    appendLine("-------------------------------------------")
                    appendLine("Initial Loader Duration: ${DurationFormatter.format(duration)}")
                    appendLine("-------------------------------------------")


                }.toString()

                // The same text goes both to the Kermit logger under this tag and to standard
                // output.
                logger.withTag("LOG_API_EVENT").d(durationStr)
                println(durationStr)

            }

            // Either real completion or reaching the time budget ends the visible loading, so the
            // UI can move on even if tasks are still running.
            if (loaderPipeLine.isCompleted() || counter == config.maxLoadingTime){

                loadingStatus.status = Status.COMPLETED
                // Forced to 100 so the final report always shows a full bar, whatever getPercent
                // produced for this counter.
                loadingStatus.fakePercent = 100
                // On a timeout without forceStop, the status shows COMPLETED but the timer keeps
                // running and the pipeline is not finished, so its tasks may keep loading.
                if (config.forceStop || loaderPipeLine.isCompleted()) {

                    // Null-safe because timer is assigned only after execute returns; a tick that
                    // arrives before then cannot stop it.
                    timer?.stop()

                    // onTick is not a suspend function, so finish is launched in a new coroutine
                    // on the UI context, and this tick returns without waiting for it.
                    CoroutineScope(UiContext.context).launch {
                        /**
                         * Finish all the jobs
                         */
                        loaderPipeLine.finish()
                    }
                }
            }

            // Invoked on every tick, including the completing one, after the status fields have
            // been updated.
            progress.invoke(loadingStatus)
        }

        // The local function is passed by reference, so each tick shares startTime, timer and
        // config from this invoke call.
        val newTimer = Timer(updateInterface = ::onTick)
        newTimer.start(config.maxLoadingTime)
        // Set after the timer starts, so a tick that fires before this line can still report the
        // previous status.
        loadingStatus.status = Status.DOWNLOADING
        loaderPipeLine.execute()
        // Stored after execute returns, which is why onTick treats timer as nullable.
        timer = newTimer
    }


    /**
     * Creates one background scope shared by the pipeline and every task, then adds the tasks in
     * this order: buildings, three building-count tasks, work orders, PM tasks, inspections,
     * equipment, asset types, default comments, labor rates, issue types, floors and assignees.
     */
    private fun buildPipeline(config: LoaderConfig) {

        // Resets this stored value to 0 at the start of every load.
        kVault.putLong("LAST_TIMEMILLS_KEY", 0)
        // current user
        val currentUser = getCurrentUserUseCase()

        // Bundle context
        val loaderScope = CoroutineScope(BackgroundContext.getContext()).also {
            // The pipeline gets the same scope that every task below is created with.
            loaderPipeLine = PipeLineImpl(scope = it)
        }

        // Buildings
            BuildingTask(scope = loaderScope).also { task ->
                task.protocol = loadBuildings
                // The cast assumes mapParams returns the object it was given as a BuildingParams;
                // any other type throws ClassCastException here.
                val params = LoaderUtils.mapParams(config, BuildingParams()) as BuildingParams
                // A missing key reads as null and falls back to false.
                params.isFavBuildingSkip = kVault.getBoolean("building_skip_key") ?: false
                // Here the fields are set after mapParams, so they take precedence over anything
                // it copied from config; in the other tasks the apply block runs before mapping.
                params.apply {
                    profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    // The only task that carries config.buildingsLimit.
                    initialLoaderMaxLimit = config.buildingsLimit
                    // Copies the ids into a fresh mutable list so the task does not share config's
                    // list; stays null when config has no ids.
                    buildingIds = config.buildingIds?.toMutableList()
                }
                task.params = params
                loaderPipeLine.addTask(task = task)
            }

        // Building counts Work
        BuildingCountsTask(scope = loaderScope).also { task ->
            task.protocol = loadBuildingCountsUseCase
            // The three building-count tasks share one use case and identical params, except for
            // moduleType (Work, PMTask, Inspection).
            task.params = LoaderUtils.mapParams(config, BuildingCountsParams().apply {
                profile = ConnectivityProfile.ONLINE
                saveToLocalDb = true
                isMobile = true
                // A user without an id is passed as an empty string rather than being skipped.
                assignee = AssigneeFormatter.toList(currentUser.id.orEmpty())
                buildingIds = config.buildingIds?.toMutableList()
                moduleType = ModuleType.Work
            })

            // Only the building-count, asset type, issue type, floor and assignee tasks receive
            // config directly; the other tasks get only their mapped params.
            task.config = config
            loaderPipeLine.addTask(task = task)
        }

        // Building counts PM
        BuildingCountsTask(scope = loaderScope).also { task ->
            task.protocol = loadBuildingCountsUseCase
            task.params = LoaderUtils.mapParams(config, BuildingCountsParams().apply {
                profile = ConnectivityProfile.ONLINE
                saveToLocalDb = true
                isMobile = true
                assignee = AssigneeFormatter.toList(currentUser.id.orEmpty())
                buildingIds = config.buildingIds?.toMutableList()
                // Same as the Work counts task, but counted for the PM task module.
                moduleType = ModuleType.PMTask
            })

            task.config = config
            loaderPipeLine.addTask(task = task)
        }

        // Building counts IN
        BuildingCountsTask(scope = loaderScope).also { task ->
            task.protocol = loadBuildingCountsUseCase
            task.params = LoaderUtils.mapParams(config, BuildingCountsParams().apply {
                profile = ConnectivityProfile.ONLINE
                saveToLocalDb = true
                isMobile = true
                assignee = AssigneeFormatter.toList(currentUser.id.orEmpty())
                buildingIds = config.buildingIds?.toMutableList()
                // Same again, counted for the inspection module.
                moduleType = ModuleType.Inspection
            })

            task.config = config
            loaderPipeLine.addTask(task = task)
        }

        // Work Orders
            WorkOrderTask(scope = loaderScope).also { task ->
                task.protocol = loadWorkOrders
                // Work orders, PM tasks and inspections use the ASSIGNED_TO store rule, built from
                // the current user's id, which is empty if the id is null.
                task.params = LoaderUtils.mapParams(config, WorkOrderParams().apply {
                    isMobile = true
                    saveToLocalDb = true
                    profile = ConnectivityProfile.ONLINE
                    assignee = AssigneeFormatter.toList(currentUser.id.orEmpty())
                    buildingIds = config.buildingIds?.toMutableList()
                    storeRule = StoreRule.ASSIGNED_TO
                    assignedToStoreRule = AssigneeFormatter.toStoreRule(currentUser.id.orEmpty())
                })

                loaderPipeLine.addTask(task = task)
            }

        // PM Task
            PmTaskTask(scope = loaderScope).also { task ->
                task.protocol = loadPmTasksUseCase
                task.params = LoaderUtils.mapParams(config, PmTaskParams().apply {
                    isMobile = true
                    profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    assignee = AssigneeFormatter.toList(currentUser.id.orEmpty())
                    buildingIds = config.buildingIds?.toMutableList()
                    storeRule = StoreRule.ASSIGNED_TO
                    assignedToStoreRule = AssigneeFormatter.toStoreRule(currentUser.id.orEmpty())
                })

                loaderPipeLine.addTask(task = task)
            }



        // Inspections
            InspectionTask(scope = loaderScope).also { task ->
                task.protocol = loadInspectionsUseCase
                task.params = LoaderUtils.mapParams(config, InspectionParams().apply {
                    isMobile = true
                    saveToLocalDb = true
                    profile = ConnectivityProfile.ONLINE
                    assignee = AssigneeFormatter.toList(currentUser.id.orEmpty())
                    buildingIds = config.buildingIds?.toMutableList()
                    storeRule = StoreRule.ASSIGNED_TO
                    assignedToStoreRule = AssigneeFormatter.toStoreRule(currentUser.id.orEmpty())
                })

                loaderPipeLine.addTask(task = task)
            }

        // Equipment
            EquipmentTask(scope = loaderScope).also { task ->
                task.protocol = loadEquipmentsUseCase
                task.params = LoaderUtils.mapParams(config, EquipmentParams().apply {
                    isMobile = true
                    saveToLocalDb = true
                    profile = ConnectivityProfile.ONLINE
                    buildingIds = config.buildingIds?.toMutableList()
                    // Of the tasks here, only equipment sets isBarCodeIncludeParam.
                    isBarCodeIncludeParam = true
                })

                loaderPipeLine.addTask(task = task)
            }

        // Asset Types
            AssetTask(scope = loaderScope).also { task ->
                task.protocol = loadAssetTypesUseCase
                // Unlike the buildings task, the mapped result is assigned without a cast.
                val params = LoaderUtils.mapParams(
                    config,
                    AssetTypeParams().apply {
                        profile = ConnectivityProfile.ONLINE
                        saveToLocalDb = true
                        isMobile = true
                        buildingIds = config.buildingIds?.toMutableList()

                    }
                )
                task.params = params
                task.config = config
                loaderPipeLine.addTask(task = task)
            }

        // Default Comments
            CommentTask(scope = loaderScope).also { task ->
                task.protocol = loadDefaultCommentsUseCase
                task.params = LoaderUtils.mapParams(config, CommentParams().apply {
                    profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    // Comments carry no building ids or assignee, so this request does not depend
                    // on the building filter.
                    isDefaultComment = true
                })

                loaderPipeLine.addTask(task = task)
            }

        // Labour rates
            LaborRatesTask(scope = loaderScope).also { task ->
                task.protocol = loadLaborRatesUseCase
                // The params are built first and mapped afterwards, so mapParams runs after these
                // fields are set, as in most tasks.
                val params = LaborRateParams().apply {
                    isMobile = true
                    profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    buildingIds = config.buildingIds?.toMutableList()
                }

                task.params = LoaderUtils.mapParams(config, params)
                loaderPipeLine.addTask(task = task)
            }

        // Issue types
            IssueTypeTask(scope = loaderScope).also { task ->
                task.protocol = loadIssueTypesUseCase
                // Issue types use IssueTypeCategoryParams and, like asset types, also receive
                // config directly.
                val params = LoaderUtils.mapParams(config, IssueTypeCategoryParams().apply {
                    profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    isMobile = true
                    buildingIds = config.buildingIds?.toMutableList()
                })
                task.params = params
                task.config = config
                loaderPipeLine.addTask(task = task)
            }

        // Building Floors
            BuildingFloorTask(scope = loaderScope).also { task ->

                task.protocol = loadFloorsUseCaseImpl
                // Floors are filtered by the same optional building ids as the other
                // building-scoped tasks.
                task.params = LoaderUtils.mapParams(config, BuildingFloorParams().apply {
                    profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    isMobile = true
                    buildingIds = config.buildingIds?.toMutableList()
                })
                task.config = config
                loaderPipeLine.addTask(task = task)
            }

        // Assignees
            AssigneeTask(scope = loaderScope).also { task ->
                task.protocol = loadAssigneesUseCase
                // Assignees are loaded for the same optional building ids, with no assignee filter
                // of their own.
                task.params = LoaderUtils.mapParams(config, MobileAssigneesParams().apply {
                    profile = ConnectivityProfile.ONLINE
                    isMobile = true
                    saveToLocalDb = true
                    buildingIds = config.buildingIds?.toMutableList()
                })

                task.config = config
                loaderPipeLine.addTask(task = task)
            }



    }

    /**
     * Returns true unconditionally, so the guard in invoke always lets the load proceed.
     */
    override fun hasPermission(): Boolean {

        return true
    }
}
