package o

import android.app.Application
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.data.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Created when the status module loads: follows the token manager's expiry events (the network
 * client sends one when the server refuses the current token) and marks the session expired.
 */
class PatchIndividualStepUseCase(
    val application: Application,
    val userRepository: UserRepository,
    private val tokenManager: TokenManager,
    val latestStatus: LatestStatusHolder
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        scope.launch {
            tokenManager.tokenExpiredEvents().filterNotNull().collect {
                SessionState.setSessionExpired(true)
            }
        }
    }
}
