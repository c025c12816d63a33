package o

import android.app.Application
import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.data.offline.monitor.DataSyncMonitorImpl
import com.branedex.kmm.di.kmmAppModules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The app's Application, named in the manifest (log tag "PrismApplication"). What it does on
 * events stands beside it in ReportedByUserParams*.kt.
 */
class ReportedByUserParams : Application() {

    private val loginCompleted = MutableStateFlow(false)

    fun setLoginCompleted(completed: Boolean) {
        loginCompleted.value = completed
    }

    /** The signed-in user from now on (after an impersonation starts: the impersonated user). */
    fun setCurrentUser(user: com.branedex.kmm.core.interfaces.data.CurrentUser) {
        ReadingParams.saveUser(user)
    }

    /** A (new) user is signed in. */
    fun onUserChanged() {
        setLoginCompleted(true)
    }

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The app-wide event bus, taken from Koin on first use. */
    internal val eventBus: CountWorkOrdersUseCase by lazy {
        ReportedByUserParamsLambda3(this).invoke() as CountWorkOrdersUseCase
    }

    private val mutableDownloadStatus = MutableStateFlow<Status?>(null)

    /** The status of the latest offline data download. */
    val downloadStatus: StateFlow<Status?> = mutableDownloadStatus

    private val mutableSyncState = MutableStateFlow<TaskSyncState?>(null)

    /** The latest step of the offline sync. */
    val syncState: StateFlow<TaskSyncState?> = mutableSyncState

    /** Told of each new access token of the signed-in user (the credential manager's onToken). */
    fun log(token: String) {
        Timber.tag("PrismApplication").d("Access token updated")
    }

    fun updateStatus(status: Status) {
        mutableDownloadStatus.value = status
    }

    fun updateStatus(state: TaskSyncState) {
        mutableSyncState.value = state
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        GetPmTaskListUseCaseImpl.initialize(this, resources)
        // Monitoring (Datadog: RUM, logs, tracing, session replay) starts at once, before the log
        // trees are planted (the Datadog tree sends to its logs feature); it then follows the
        // environment.
        appScope.launch(start = CoroutineStart.UNDISPATCHED) { read() }
        GetWorkOrderListUseCaseImpl.initSentry(this)
        LoadUserInfoUseCaseImpl.plantTrees()
        // Koin with the app's own modules (its view models: o.useCaseModule, its list sources: o.equipmentUseCaseModule, loginModule) and the
        // KMM modules; WorkManager gets Koin's worker factory.
        DeletePmTaskListUseCaseImpl.initDependencies(
            ReportedByUserParamsLambda4(
                this,
                listOf(
                    DeletePmTaskListUseCaseImpl.coreModule,
                    DeletePmTaskListUseCaseImpl.pushNotificationsModule,
                    useCaseModule,
                    equipmentUseCaseModule,
                    loginModule,
                    module
                ) + kmmAppModules()
            )
        )
        // The KMM data loading events (downloads and sync uploads) update the app's status.
        val syncMonitor = ReportedByUserParamsLambda1(this).invoke() as DataSyncMonitorImpl
        val onDataLoadingEvent = ReportedByUserParamsWriter(this)
        appScope.launch {
            syncMonitor.loadingEventStateFlow.filterNotNull().collect { onDataLoadingEvent(it) }
        }
    }

    companion object {
        private lateinit var app: ReportedByUserParams

        /** The running application: every caller's name for it points here. */
        @JvmStatic
        fun instance(): ReportedByUserParams = app
    }
}
