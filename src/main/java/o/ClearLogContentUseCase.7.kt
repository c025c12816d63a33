/*
 * A ViewModel that refreshes counts: refreshTaskCounts raises tokenFlag, then runs one coroutine
 * on the injected dispatcher in viewModelScope. That coroutine may load buildings and building
 * groups in parallel, then reloads modules and stores a search count. The building loads log error
 * responses and ignore all other responses. The two download and load flows come straight from
 * loadBuildingsUseCase.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Every coroutine here is launched in viewModelScope on context, so work is cancelled when the
 * ViewModel is cleared.
 */
class ClearLogContentUseCase(
    private val loadBuildingsUseCase: LoadBuildingsUseCase,
    private val context: CoroutineDispatcher
) : ViewModel() {
    /**
     * Values come from loadBuildingsUseCase as they are; this class never writes to the flow.
     */
    val buildingsLoadFlow: StateFlow<Int> =
        loadBuildingsUseCase.buildingGetFlow
    private var currentUser = MutableStateFlow(CurrentUser())
    private var searchResultCount = MutableStateFlow(0)
    private var customActionCount = MutableStateFlow(0)
    private var tokenFlag = MutableStateFlow(false)
    private var backEventFlag = MutableStateFlow(false)
    private var favCount = MutableStateFlow(0)
    private var itemCount = MutableStateFlow(0)

    val downloadingFlow: StateFlow<Int> =
        loadBuildingsUseCase.buildingDownloadFlow

    /**
     * Returns the Job so a caller can wait for it; error responses are logged, not thrown.
     */
    private fun launchBuildingsLoad(): Job {
        return viewModelScope.launch(context) {
            when (val response = loadBuildingsUseCase.invoke(BuildingParams())) {
                is KmmDataResponse.Error -> {
                    AppLogger.logError(
                        response.exception,
                        "Error in fetching Buildings: loadBuildings"
                    )
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    AppLogger.logError("Error in fetching Buildings: loadBuildings: ${response.message}")
                }

                else -> {}
            }
        }
    }

    /**
     * Same pattern as launchBuildingsLoad, but for building groups.
     */
    private fun launchBuildingGroupsLoad(): Job {
        return viewModelScope.launch(context) {
            when (val response = loadBuildingGroupsUseCase.invoke(BuildingGroupParams())) {
                is KmmDataResponse.Error -> {
                    AppLogger.logError(
                        response.exception,
                        "Error in fetching Buildings Groups: loadBuildingsGroups"
                    )
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    AppLogger.logError("Error in fetching Buildings Groups: loadBuildingsGroups: ${response.message}")
                }

                else -> {}
            }
        }
    }

    fun refreshTaskCounts() {
        // tokenFlag stays true for the whole refresh and is cleared when it ends, after
        // searchResultCount is set on success.
        tokenFlag.value = true
        viewModelScope.launch(context) {
            // An exception from any step below is logged, and the remaining steps are skipped.
            try {
                // The result is read now but written to searchResultCount only after the module
                // reload succeeds.
                val currentSearchCount = setLastRefreshTime.invoke(Screen.HOME)
                val response = getFavBuildingSkipUseCase.invoke()
                // Building loads run only when the response is Success with data true; an error or
                // false goes straight to the module reload.
                if (response is KmmDataResponse.Success) {
                    if (response.data) {
                        val jobs = ArrayList<Job>()
                        jobs.add(launchBuildingGroupsLoad())
                        jobs.add(launchBuildingsLoad())
                        // Both loads run at once, and joinAll makes the module reload wait until
                        // both finish.
                        jobs.joinAll()
                    }
                }
                reloadAllModules()
                searchResultCount.value = currentSearchCount.data
            } catch (e: Exception) {
                AppLogger.withTag(logTag).logError(e, "Error in loading Task Counts: refresh()")
            } finally {
                // Runs on success and on failure, so the flag is never left raised.
                tokenFlag.value = false
            }
        }
    }

    // ModuleType.All is reloaded twice: once with the default flag, once with it set.
    private suspend fun reloadAllModules() {
        // Modules are reloaded one after another, in this order.
        reloadModule(ModuleType.All)
        reloadModule(ModuleType.All, true)
        reloadModule(ModuleType.Work)
        reloadModule(ModuleType.PMTask)
        reloadModule(ModuleType.Inspection)
        reloadModule(ModuleType.Equipment)
    }

}
