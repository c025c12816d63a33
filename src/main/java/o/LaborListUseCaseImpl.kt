/*
 * Android view model that exposes view data, the current user, a connectivity profile and a
 * loading flag, and runs user, clear-data and offline-load work in viewModelScope. Constructor
 * dependencies come from the global Koin context when not passed in, while the load and count use
 * cases resolve lazily on first use. clearLocalDataIfNeeded guards itself with the ReadingParams
 * clearing flag, so overlapping calls start at most one clear. On success it sets loading to true
 * and emits CLEAR_DATA_DONE through the count use case's events. loadOfflineData hands progress
 * and completion handling to LoadStatusListener.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import app.AppLogger

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.domain.config.DataLoaderConfigImpl
import com.branedex.kmm.core.domain.usecase.initialloader.v2.LoadDataV2UseCase
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * View model holding view data of type T. Constructor dependencies default to Koin
 * lookups, so tests can pass their own; the two use cases below are injected lazily through Koin.
 */
open class LaborListUseCaseImpl<T>(
    val context: CoroutineDispatcher = Dispatchers.Default,
    private val getUserConnectivityProfile: GetUserConnectivityProfileImpl =
        GlobalContext.get().get(GetUserConnectivityProfileImpl::class),
    private val authImpersonateUseCase: AuthImpersonateUseCaseImpl =
        GlobalContext.get().get(AuthImpersonateUseCaseImpl::class),
    private val latestStatus: LatestStatusHolder =
        GlobalContext.get().get(LatestStatusHolder::class),
    private val clearLocalData: ClearLocalDataUseCase =
        GlobalContext.get().get(ClearLocalDataUseCase::class),
    application: Application
) :
    AndroidViewModel(application), KoinComponent,
    ViewModelContract {
    /**
     * Last profile published; set only while a cached user has an id.
     */
    private var connectivityProfile: ConnectivityProfile? = null
    val viewData = MutableLiveData<T>()
    val currentUser = MutableLiveData<CurrentUser>()
    /**
     * Runtime class name, so subclasses log under their own name.
     */
    private val tag: String = javaClass.name
    private var connectivityLiveData = MutableLiveData<ConnectivityProfile>()
    val connectivity: LiveData<ConnectivityProfile> = connectivityLiveData
    /**
     * Set true after a successful clear and false after a failed one; nothing else in this class
     * changes it.
     */
    private var loadingState = MutableStateFlow(false)
    var loadingChanges: StateFlow<Boolean> = loadingState.asStateFlow()
    /**
     * Resolved through Koin on first access, not at construction.
     */
    private val loadDataUseCase: LoadDataV2UseCase by inject()
    private val countWorkOrdersUseCase: CountWorkOrdersUseCase by inject()

    init {
        AppLogger.debug("BaseViewModel init")
    }

    /**
     * Publishes the online or offline profile when a user is signed in.
     */
    fun updateConnectivity(online: Boolean) {
        // Runs on the injected dispatcher, Dispatchers.Default unless overridden, which is why
        // values are posted rather than set.
        viewModelScope.launch(context) {
            // With no cached user or a null id, nothing is published and observers keep the
            // previous profile.
            if (ReadingParams.cachedUser()?.id != null) {
                connectivityProfile =
                    if (online) ConnectivityProfile.ONLINE else ConnectivityProfile.OFFLINE
                connectivityLiveData.postValue(connectivityProfile)
            }
        }
    }

    /**
     * Cancels impersonation and publishes the returned current user.
     */
    fun refreshCurrentUser() {
        viewModelScope.launch(context) {
            try {
                // Only Success updates the user; the other response types just log, and any
                // exception thrown is caught and logged below.
                when (val response = authImpersonateUseCase.cancelImpersonation(ThrowableLogger)) {
                    is KmmDataResponse.Success -> {
                        currentUser.postValue(response.data)
                        ReportedByUserParams.instance().onUserChanged()
                    }

                    is KmmDataResponse.Error -> {
                        AppLogger.tag(tag).error(
                            response.exception,
                            "Error in current user api"
                        )
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        AppLogger.tag(tag).error(response.message)
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }
    }

    /**
     * Open so subclasses can supply a different status source.
     */
    open fun observeStatus(): LiveData<Boolean> {
        return latestStatus.statusFlag
    }

    /**
     * Clear local data
     */
    fun clearLocalDataIfNeeded() {
        // Re-entry guard: while a clear is running, further calls return at once.
        if (ReadingParams.isClearingLocalData()) {
            return
        }
        if (ReadingParams.shouldClearLocalData()) {
            // Set before launching, so a second call made before the coroutine starts already sees
            // the flag.
            ReadingParams.setClearingLocalData(true)
            // Uses viewModelScope's own dispatcher, not the injected context.
            viewModelScope.launch {
                val result = clearLocalData(ClearResultListener, ErrorLogger)
                // Any result other than true takes the error branch.
                if (result == true) {
                    AppLogger.tag("BaseViewModel")
                        .info("ClearLocalData Success")
                    loadingState.value = true
                    SessionState.dispatch(
                        arrayOf<Any?>(false),
                        883686702,
                        -883686680,
                        System.currentTimeMillis().toInt()
                    )
                    // Reset in both branches, so a later call can start another clear.
                    ReadingParams.setClearingLocalData(false)

                    // Notify listeners that the local data was cleared
                    val event = AppEvent.CLEAR_DATA_DONE
                    // Emitted from a child coroutine, so a suspending emit does not hold up this
                    // coroutine.
                    viewModelScope.launch {
                        AppLogger.debug("$event triggered")
                        countWorkOrdersUseCase.events.emit(
                            GetPmTaskWorkOrderUseCaseImpl.Event(event)
                        )
                    }
                } else {
                    AppLogger.tag("BaseViewModel").error("Error in ClearLocalData")
                    loadingState.value = false
                    ReadingParams.setClearingLocalData(false)
                }
            }
        }
    }

    /**
     * Loads the offline data with the given configuration.
     */
    fun loadOfflineData(config: DataLoaderConfigImpl) {
        viewModelScope.launch {
            // LoadStatusListener receives each progress update and resets the loading flags on
            // completion.
            loadDataUseCase.invoke(config, LoadStatusListener)
        }
    }
}
