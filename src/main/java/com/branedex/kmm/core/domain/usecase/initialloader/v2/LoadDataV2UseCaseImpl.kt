/*
 * Loads the initial offline data set by building a dependency pipeline of load tasks and running
 * it, while a tick-driven timer polls the pipeline and reports progress. The entry call resets
 * state, builds the pipeline from the config and the current user's modules, starts the timer,
 * broadcasts DOWNLOADING and executes the pipeline. On each tick the timer callback reports either
 * an in-progress status or a final COMPLETED or FAILED status, through both the caller's callback
 * and the sync monitor. The field latestStatus is shared between the tick callback and the
 * broadcast helper, so a final status is broadcast only when it differs from the last one sent.
 */
package com.branedex.kmm.core.domain.usecase.initialloader.v2

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.DataLoadStatus
import com.branedex.kmm.core.domain.config.DataLoaderConfig
import com.branedex.kmm.core.domain.config.LoaderUtils
import com.branedex.kmm.core.domain.config.LoadingStatus
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.config.Timer
import com.branedex.kmm.core.domain.config.pipeline.PipeLineImpl
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.config.pipeline.tasks.BuildingGroupTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.BuildingTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.CommentTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.EquipmentTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.InspectionTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.PmTaskTask
import com.branedex.kmm.core.domain.config.pipeline.tasks.WorkOrderTask
import com.branedex.kmm.core.domain.usecase.UseCaseBase
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.comment.LoadDefaultCommentsUseCase
import com.branedex.kmm.core.domain.usecase.equipment.LoadEquipmentsUseCase
import com.branedex.kmm.core.domain.usecase.inspection.LoadInspectionsUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.LoadPmTasksUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workorder.LoadWorkOrdersUseCase
import com.branedex.kmm.core.events.KMMDataLoadingEvent
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.global.Status.NEW
import com.branedex.kmm.core.global.Status.ON_HOLD
import com.branedex.kmm.core.global.Status.OPEN
import com.branedex.kmm.data.offline.monitor.DataSyncMonitor
import com.branedex.kmm.uuid.UUIDGenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import external.Clock
import shared.DurationFormatter

/**
 * Each use case passed in becomes the protocol of one pipeline task; completionMonitor receives
 * every broadcast status event.
 */
class LoadDataV2UseCaseImpl constructor(
    val getConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val loadBuildings: LoadBuildingsUseCase,
    private val loadGroups: LoadBuildingGroupsUseCase,
    private val loadWorkOrders: LoadWorkOrdersUseCase,
    private val loadPmTasksUseCase: LoadPmTasksUseCase,
    private val loadInspectionsUseCase: LoadInspectionsUseCase,
    private val loadEquipmentsUseCase: LoadEquipmentsUseCase,
    private val loadDefaultCommentsUseCase: LoadDefaultCommentsUseCase,
    private val completionMonitor: DataSyncMonitor,
    val logger: Logger
) : UseCaseBase(), LoadDataV2UseCase {
    /**
     * Created fresh by each buildPipeline call; reset only touches it once a first build has
     * happened.
     */
    private lateinit var loaderPipeLine: PipeLineImpl
    private var timerCallback: ((Int) -> Unit)? = null
    /**
     * Set by reset and by every broadcast, and read by the tick callback to skip repeat final
     * broadcasts; invoke calls reset first, so it is set before any tick reads it.
     */
    private lateinit var latestStatus: Status

    /**
     * With this returning true, the early-return guards in reset and invoke never trigger.
     */
    override fun hasPermission(): Boolean = true

    override suspend fun reset() {
        if (!hasPermission()) return
        latestStatus = Status.AWAITING
        if (this::loaderPipeLine.isInitialized)
            loaderPipeLine.resetPipeLine()
    }

    override suspend operator fun invoke(config: DataLoaderConfig, onStatus: ((DataLoadStatus) -> Unit)) {
        if (!hasPermission()) return
        // reset runs before buildPipeline, so any previous pipeline is reset before the field is
        // replaced with a new one.
        reset()
        buildPipeline(config)
        // The start time is captured once here, so the logged duration covers everything from this
        // point to the tick that first sees the pipeline completed.
        val startTime = Clock.now()
        var loaderTimer: Timer? = null
        // Runs once per timer tick, receiving the tick number; each tick builds a fresh
        // LoadingStatus, so values from an earlier tick are not carried over.
        val callback: (Int) -> Unit = { tick ->
            try {
                val status = LoadingStatus()
                // Only logs the total duration; the decision about finishing is made separately
                // below.
                if (loaderPipeLine.isCompleted()) {
                    val duration = Clock.elapsed(
                        Clock.now(),
                        startTime
                    )
                    val output = buildString {
                        append("-------------------------------------------\n")
                        append("Data Loader Duration: ${DurationFormatter.format(duration)}\n")
                        append("-------------------------------------------\n")
                    }
                    logger.withTag("LOG_API_EVENT")
                        .d(output)
                    println(output)
                }
                // finish once the pipeline has completed or the timer reached its 600th tick
                if (loaderPipeLine.isCompleted() || tick == 600) {
                    status.status = Status.COMPLETED
                    status.fakePercent = 100
                    // An offline profile at the finishing tick turns the result into FAILED at 0
                    // percent, even if the pipeline reports completion.
                    if (getConnectivityProfile() == ConnectivityProfile.OFFLINE) {
                        status.status = Status.FAILED
                        status.fakePercent = 0
                    }
                    // If several ticks take the final branch, only the first broadcasts a change,
                    // e.g. COMPLETED after DOWNLOADING; later COMPLETED ticks match latestStatus
                    // and are not sent again.
                    if (latestStatus != status.status) {
                        broadCastStatus(status)
                    }
                    // Unlike the broadcast, the caller's callback is invoked on every finishing
                    // tick.
                    onStatus(status)
                    logger.withTag("INVOKE")
                        .d("===> ${loaderPipeLine.isCompleted()} .::. 600")
                    // loaderTimer is captured by this lambda and only assigned after execute
                    // returns, so this stop acts only on ticks that run after that assignment.
                    loaderTimer?.stop()
                    // finish is launched on the Main dispatcher instead of being called directly
                    // from the timer callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        loaderPipeLine.finish()
                    }
                } else {
                    // In-progress ticks broadcast unconditionally, so every tick before completion
                    // sends an event.
                    broadCastStatus(status)
                    onStatus(status)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        timerCallback = callback
        val timer = Timer(callback)
        val loadingStatus = LoadingStatus()
        // The timer is started before the DOWNLOADING broadcast and before execute, so ticks can
        // begin while the pipeline is still being launched.
        timer.start(600)
        loadingStatus.status = Status.DOWNLOADING
        broadCastStatus(loadingStatus)
        // After this, the pipeline's progress is observed only through the tick callback.
        loaderPipeLine.execute()
        loaderTimer = timer
    }

    /**
     * Logs the status name, sends it to the monitor as an offline download event, then records it
     * as latestStatus for the change check in the tick callback.
     */
    private fun broadCastStatus(status: DataLoadStatus) {
        logger.withTag("Broadcast_Status")
            .d(status.status.name)
        completionMonitor.broadCastLoadingEvent(
            KMMDataLoadingEvent.OfflineDownloadEvent(status)
        )
        latestStatus = status.status
    }

    /**
     * Builds a three-level dependency graph: building and building-group tasks, then work order,
     * PM task and inspection tasks that depend on them, then equipment and default-comment tasks
     * that depend on the second level.
     */
    private fun buildPipeline(config: DataLoaderConfig) {
        // One user lookup supplies both the module permission checks and the assignee fallback for
        // every task.
        val currentUser = getCurrentUserUseCase()
        val scope = CoroutineScope(Dispatchers.Default)
        // A single syncId is shared by all tasks of this run that set one.
        val syncId = UUIDGenerator().randomUUID()
        // A null or empty assigneeIds falls back to the current user, e.g. a user with id "u1"
        // gives ["u1"]; a user with a null id gives [""].
        val assignee =
            if (config.assigneeIds.isNullOrEmpty()) arrayOf(currentUser.id ?: "").toList()
            else config.assigneeIds
        loaderPipeLine = PipeLineImpl(scope)
        // The same OPEN, NEW and ON_HOLD filter is applied to work orders, PM tasks and
        // inspections.
        val status = listOf(OPEN, NEW, ON_HOLD)

        //build start
        val initialAsyncTasks = mutableListOf<Task<*, *, *>>()
        // fetchFullData is nullable, so null is treated the same as false and skips the buildings
        // and groups tasks.
        if (config.fetchFullData == true) {
            initialAsyncTasks += BuildingTask(scope).also { task ->
                task.protocol = loadBuildings
                // Here the fields are applied to the result of mapParams, so these settings are
                // the last ones written.
                task.params = (LoaderUtils.mapParams(
                    config,
                    BuildingParams()
                ) as BuildingParams).apply {
                    this.profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    useAllBuildingList = true
                    this.buildingIds = config.buildingIds?.toMutableList()
                    apiVersion = APIVersion.API_VERSION_TWO
                    this.isSkinny = true
                    ignoreUpdatedSince = config.ignoreUpdatedSince
                    // Building requests use a page limit of 500.
                    this.limit = 500
                }
                loaderPipeLine.addTask(task)
            }

            initialAsyncTasks += BuildingGroupTask(scope).also { task ->
                task.protocol = loadGroups
                task.params = (LoaderUtils.mapParams(
                    config,
                    BuildingGroupParams()
                ) as BuildingGroupParams).apply {
                    profile = ConnectivityProfile.ONLINE
                    useAllBuildingList = true
                    saveToLocalDb = true
                    buildingIds = config.buildingIds?.toMutableList()
                    ignoreUpdatedSince = config.ignoreUpdatedSince
                }
                loaderPipeLine.addTask(task)
            }
        }

        // Collects the work order, PM task and inspection tasks, whichever the user's modules
        // allow, to serve as dependencies of the last level.
        val secondaryAsyncTasks = mutableListOf<Task<*, *, *>>()

        if (PermissionsManager.userHasWorkOrderModule(currentUser)) {
            val task = WorkOrderTask(scope)
            task.protocol = loadWorkOrders
            // When fetchFullData is not true this list is empty, so this task has nothing to wait
            // for.
            task.dependsOn = initialAsyncTasks
            // Unlike the building tasks, these fields are set before mapParams receives the params
            // object.
            task.params = LoaderUtils.mapParams(
                config,
                WorkOrderParams().apply {
                    isMobile = false
                    saveToLocalDb = true
                    profile = ConnectivityProfile.ONLINE
                    buildingIds = config.buildingIds?.toMutableList()
                    apiVersion = APIVersion.API_VERSION_TWO
                    useAllBuildingList = true
                    priority = null
                    // TWO_WEEK_SURROUNDED is also used for PM tasks and inspections.
                    dueDate = DueDate.TWO_WEEK_SURROUNDED
                    this.status = status
                    ignoreUpdatedSince = config.ignoreUpdatedSince
                    this.assignee = assignee?.toMutableList()
                    this.syncId = syncId
                    isSynced = true
                    storeRule = StoreRule.ASSIGNED_TO
                    // The store rule is keyed to the current user, separate from the assignee
                    // filter above, which may list other users.
                    assignedToStoreRule = listOf(currentUser.id ?: "")
                }
            )
            secondaryAsyncTasks.add(task)
            loaderPipeLine.addTask(task)
        }

        if (PermissionsManager.userHasPreventiveModule(currentUser)) {
            val task = PmTaskTask(scope)
            task.protocol = loadPmTasksUseCase
            task.dependsOn = initialAsyncTasks
            task.params = LoaderUtils.mapParams(
                config,
                PmTaskParams().apply {
                    isMobile = false
                    this.profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    useAllBuildingList = true
                    priority = null
                    dueDate = DueDate.TWO_WEEK_SURROUNDED
                    apiVersion = APIVersion.API_VERSION_TWO
                    this.buildingIds = config.buildingIds?.toMutableList()
                    this.status = status
                    this.ignoreUpdatedSince = config.ignoreUpdatedSince
                    this.assignee = assignee?.toMutableList()
                    this.syncId = syncId
                    isSynced = true
                    storeRule = StoreRule.ASSIGNED_TO
                    this.assignedToStoreRule = listOf(currentUser.id ?: "")
                }
            )
            secondaryAsyncTasks.add(task)
            loaderPipeLine.addTask(task)
        }

        if (PermissionsManager.userHasInspectionsModule(currentUser)) {
            val task = InspectionTask(scope)
            task.protocol = loadInspectionsUseCase
            task.dependsOn = initialAsyncTasks
            task.params = LoaderUtils.mapParams(
                config,
                InspectionParams().apply {
                    isMobile = false
                    saveToLocalDb = true
                    useAllBuildingList = true
                    priority = null
                    this.profile = ConnectivityProfile.ONLINE
                    dueDate = DueDate.TWO_WEEK_SURROUNDED
                    apiVersion = APIVersion.API_VERSION_TWO
                    this.status = status
                    this.buildingIds = config.buildingIds?.toMutableList()
                    ignoreUpdatedSince = config.ignoreUpdatedSince
                    this.assignee = assignee?.toMutableList()
                    this.syncId = syncId
                    isSynced = true
                    storeRule = StoreRule.ASSIGNED_TO
                    assignedToStoreRule = listOf(currentUser.id ?: "")
                }
            )
            secondaryAsyncTasks.add(task)
            loaderPipeLine.addTask(task)
        }

        // Equipment and default comments load only for a full fetch, and only after every
        // second-level task that was added.
        if (config.fetchFullData == true) {

            if (PermissionsManager.userHasEquipmentModule(currentUser)) {
                val task = EquipmentTask(scope)
                task.protocol = loadEquipmentsUseCase
                // If the user has none of the three second-level modules, this list is empty and
                // equipment loading waits on nothing.
                task.dependsOn = secondaryAsyncTasks
                task.params = LoaderUtils.mapParams(
                    config,
                    EquipmentParams().apply {
                        isMobile = false
                        useAllBuildingList = true
                        saveToLocalDb = true
                        this.profile = ConnectivityProfile.ONLINE
                        apiVersion = APIVersion.API_VERSION_TWO
                        this.buildingIds = config.buildingIds?.toMutableList()
                        this.isBarCodeIncludeParam = true
                        this.ignoreUpdatedSince = config.ignoreUpdatedSince
                        localSources = true
                        this.syncId = syncId
                        updateInteractedAt = false
                    }
                )
                loaderPipeLine.addTask(task)
            }

            // The comment task has no module permission check, so it is added for every full
            // fetch.
            val task = CommentTask(scope)
            task.protocol = loadDefaultCommentsUseCase
            task.dependsOn = secondaryAsyncTasks
            task.params = LoaderUtils.mapParams(
                config,
                CommentParams().apply {
                    profile = ConnectivityProfile.ONLINE
                    saveToLocalDb = true
                    useAllBuildingList = true
                    isDefaultComment = true
                    ignoreUpdatedSince = config.ignoreUpdatedSince
                }
            )
            loaderPipeLine.addTask(task)
        }
        //build end
    }
}
