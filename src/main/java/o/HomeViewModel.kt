package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.interfaces.data.CurrentUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    private val loadBuildingsUseCase: LoadBuildingsUseCase
    private val dispatcherContext: CoroutineDispatcher
    private var currentUser: setFormId<CurrentUser?>
    private var homeTaskCounts: setFormId<Int?>
    private var homeGpsTaskCounts: setFormId<Int?>
    private var homePartialTaskCounts: setFormId<Int?>
    private var homeMediaTaskCounts: setFormId<Int?>
    private var dataLoaded: setFormId<Boolean>
    private var error: setFormId<String>
    private var homeHasData: setFormId<Boolean>
    private var deviceUnreadNotification: setFormId<Int?>
    private var waitingForMediaUpload: setFormId<Int?>
    private var localLastRefreshTime: setFormId<Long>
    val allTaskCounts: isDownloading<Int?>
    val mediaTaskCounts: isDownloading<Boolean>
    val allGpsTaskCounts: isDownloading<Int?>
    val allPartialTaskCounts: isDownloading<Int?>
    val lastRefreshTime: isDownloading<Long>
    private var userAccessiblityLoggedIn: setFormId<Boolean>
    val androidTaskCounts: isDownloading<Boolean>

    // Observes the sync error count of the local store.
    private fun homeTaskCounts(){
        viewModelScope.launch {
            // Every emission of the count starts a full reload, each in its own coroutine, so
            // reloads can overlap.
            syncErrorCounter.getAllSyncErrorsCount().flow.collect {
                loadHomeData()
            }
        }
    }

    // Loads the home screen data and, when no user is held yet, the current user and its flags.
    private fun loadHomeData(){
        viewModelScope.launch(dispatcherContext) {
            try{
                equal.read.MediaBrowserCompatCustomActionResultReceiver("fetchHomeViewModelData=${currentUserDetails.write()}")
                val success = setLastRefreshTime.invoke(Screen.HOME)
                // User flags are only filled in while no user details are held, so later reloads
                // skip this block.
                if(currentUserDetails.write() == null){
                    val user = UserSession.currentUser()
                    if(user != null){
                        dataLoaded.IconCompatParcelizer(UserPermissions.canCreateRequests(user))
                        homeHasData.IconCompatParcelizer(UserPermissions.canManageTasks(user))
                        currentUser.IconCompatParcelizer(user)
                        // Ten or more building ids always count as restricted; below that, only
                        // users without building-switch permission are. A null id list counts as
                        // empty, so 3 ids plus switch permission gives false, and 12 ids gives
                        // true.
                        val restricted = if((user.buildingIds ?: emptyList()).size < 10){
                            !UserPermissions.canSwitchBuildings(user)
                        } else {
                            true
                        }
                        userAccessiblityLoggedIn.IconCompatParcelizer(restricted)
                        userId = user.id
                    }
                }
                // Task counts reload on every call, even when user details are already held.
                loadTaskCounts()
                if(UserSession.hasStoredData()){
                    storedData.IconCompatParcelizer(UserSession.storedData())
                }
                homeScreenConfig.IconCompatParcelizer(success.data)
            }catch (ex : Exception){
                // Any exception ends the reload here; values set before the failure stay in place.
                equal.read.IconCompatParcelizer(tag).write(ex, "Error in loading Task Counts")
            }
        }
    }
}
