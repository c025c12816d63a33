/*
 * A ViewModel that loads the signed-in user when created and publishes either that user or an
 * error through userState, while two shared flows tell collectors to clear logs or refresh. At
 * startup, if a cached user exists, loadCurrentUser either fetches a fresh user from the
 * repository or reuses the in-memory one. handleUser then saves the user, refreshes the token when
 * the last refresh is at least a day old, and posts the user. clearLogFiles compares log metadata
 * with fixed limits and emits on one of the two flows.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.R
import common.AppLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class GetLogContentUseCase(
        private val userRepository: UserRepository,
        val connectivityProfile: GetUserConnectivityProfile,
        val context: CoroutineDispatcher
) : ViewModel() {
    /**
     * This starts as UserLoaded with no user until a user or an error is posted.
     */
    private val _userState = MutableStateFlow<OrgTenantListUseCase>(OrgTenantListUseCase.UserLoaded())
    val userState: StateFlow<OrgTenantListUseCase> = _userState

    private val _clearLogs = MutableSharedFlow<Unit>()
    val clearLogs:SharedFlow<Unit> = _clearLogs

    private val _refresh = MutableSharedFlow<Unit>()
    val refresh:SharedFlow<Unit> = _refresh

    /**
     * Seeded from the cache at construction; handleUser later replaces it with each user it
     * receives.
     */
    private var currentUser: CurrentUser? = ReadingParams.cachedUser()

    init {
        // Runs on the injected dispatcher; without a cached user no fetch is attempted and the
        // state becomes LoginError.
        viewModelScope.launch(context) {
            if (ReadingParams.cachedUser() != null) {
                loadCurrentUser()
            } else {
                postError(Throwable(ResourceStrings.getString(R.string.something_went_wrong)))
            }
        }
    }

    private fun loadCurrentUser() {
            viewModelScope.launch(context) {
                    try {
                            // stageTwo() runs in finally, so it follows stageOne() even when the fetch
                            // throws or the coroutine is cancelled.
                            LoadPmTasksUseCaseImpl.stageOne()
                            // The repository path is taken only when the flag is off or no user is
                            // held in memory; otherwise the held user is posted at once, skipping
                            // both the fetch and the token check.
                            if (!AppFlags.isEnabled() || currentUser == null) {
                                    if (isStale()) {
                                            Timber.tag("LaunchViewModel").d("getCurrentUser")
                                            val response = userRepository.getCurrentUserInfo(CurrentUserParams()) { }

                                            if (response is KmmDataResponse.Success) {
                                                    handleUser(response.data)
                                            } else {
                                                postError(Throwable(ResourceStrings.getString(R.string.something_went_wrong)))
                                            }
                                    } else {
                                            // A fresh cache still goes through handleUser, so the
                                            // daily token check runs on this path too.
                                            handleUser(currentUser)
                                    }
                            } else {
                                    currentUser?.let { postUser(it) }
                            }
                    } finally {
                            LoadPmTasksUseCaseImpl.stageTwo()
                    }
            }
    }

    private suspend fun handleUser(currentUser: CurrentUser?) {
            ReadingParams.saveUser(currentUser)
            this.currentUser = currentUser
            currentUser?.id?.let { ReadingParams.saveUserId(it) }

            // The token is refreshed at most once a day
            val lastTokenRefresh = ReadingParams.lastTokenRefreshTime()
            // Example: a refresh 20 hours ago gives 72,000,000 ms, under the 86,400,000 ms limit,
            // so the user is posted and no refresh is made.
            if (System.currentTimeMillis() - lastTokenRefresh < TimeUnit.DAYS.toMillis(1)) {
                    currentUser?.let { postUser(it) }
                    return
            }
            // The time is stored before the call, so a failed refresh still waits a full day
            // before the next attempt.
            ReadingParams.setLastTokenRefreshTime(System.currentTimeMillis())
            val response = userRepository.refreshToken { }
            // On either error branch the user is not posted, so userState keeps its previous
            // value.
            when (response) {
                    is KmmDataResponse.Success -> {
                            currentUser?.let { postUser(it) }
                    }

                    is KmmDataResponse.Error -> {
                            Timber.e(response.exception, "refreshToken")
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                            Timber.e("refreshToken: ${response.message}")
                    }
        }
    }

    fun emitRefresh() {
            // Launched on viewModelScope's default dispatcher, not the injected one; with no
            // replay, an emission made while nothing collects is lost.
            viewModelScope.launch {
                    _refresh.emit(Unit)
            }
    }

    // Logs are cleared once there are more than 7 files or the folder exceeds 2 MB
    fun clearLogFiles(logMetadata: LogMetadata) {
            viewModelScope.launch {
                    val totalFiles = logMetadata.filePaths.size
                    // Example: a folder of 3,145,728 bytes gives 3.0 MB, which is over the limit
                    // and triggers clearing.
                    val sizeInMB = logMetadata.folderSize / (1024.0 * 1024)

                    when {
                            // The file count is checked first, so when both limits are exceeded
                            // only the file-count message is logged.
                            totalFiles > 7 -> {
                                    _clearLogs.emit(Unit)
                                    AppLog.log("Log files cleared with total files: ${logMetadata.filePaths.size}")
                            }

                            sizeInMB > 2 -> {
                                    _clearLogs.emit(Unit)
                                    AppLog.log("Log files cleared with folder size: $sizeInMB MB")
                            }

                            else -> {
                                    // Only when neither limit is exceeded are collectors asked to
                                    // refresh instead of clear.
                                    _refresh.emit(Unit)
                            }
                    }
            }
    }

    private fun isStale(): Boolean {
            val userId = ReadingParams.cachedUser()?.id
            val lastUpdated = ReadingParams.lastUserUpdateTime(userId)
            // Example: an update 30 seconds ago gives 30,000 ms, under 60,000, so the user is not
            // stale; the id comes from the cached user, not the in-memory one.
            return System.currentTimeMillis() - lastUpdated >= TimeUnit.MINUTES.toMillis(1)
    }

    private fun postError(ex: Throwable) {
            _userState.value = OrgTenantListUseCase.LoginError(ex)
    }

    private fun postUser(currentUser: CurrentUser) {
            _userState.value = OrgTenantListUseCase.UserLoaded(currentUser)
    }
}
