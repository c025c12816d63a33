/*
 * Runs the impersonation flow and then reloads the signed-in user, reporting results only through
 * the FormState fields. impersonate starts a coroutine that calls authImpersonateUseCase with the
 * given id. On success it stores the response in impersonatedUser and then notifies
 * ImpersonationEvents; on an error response or an exception it logs and sets isLoading to false.
 * fetchCurrentUser separately loads the current user from userRepository into currentUser.
 * Failures are logged with Timber and never thrown to callers.
 */
package o

import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCase
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ImpersonationModel(
    private val authImpersonateUseCase: AuthImpersonateUseCase,
    private val userRepository: UserRepository
) : ImpersonateAuthUseCase() {
    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private val tag = javaClass.name

    @JvmField
    val currentUser = FormState<CurrentUser>()

    @JvmField
    val impersonatedUserId = FormState<String>()

    @JvmField
    var impersonatedUser = FormState<ImpersonatedUserResponse>()

    @JvmField
    var selectedUserId = FormState<String>()

    @JvmField
    val isLoading = FormState<Boolean>()

    /** Asks the server to act as the user of this email (or id); the screen calls it. */
    fun impersonate(userId: String) {
        viewModelScope.launch { impersonateUser(userId) }
    }

    /**
     * Reads the signed-in user again (after impersonation starts: the impersonated user). Posted,
     * not run at once: the screen asks from its impersonatedUser observer, before
     * ImpersonationEvents has switched the session to the impersonated user's token.
     */
    fun fetchCurrentUser() {
        viewModelScope.launch(Dispatchers.Main) { writeCurrentUser() }
    }

    private suspend fun impersonateUser(userId: String) {
        val response = try {
            // The use case decides when this callback runs; the callback only clears isLoading.
            authImpersonateUseCase.invoke(userId) {
                isLoading.value = false
            }
        } catch (e: Exception) {
            Timber.e(e)
            isLoading.value = false
            // Returning here leaves impersonatedUser unchanged, so nothing observing it fires.
            return
        }

        when (response) {
            is KmmDataResponse.Success -> {
                try {
                    // The user is stored before the event is sent, so observers of
                    // impersonatedUser run ahead of the session switch.
                    impersonatedUser.value = response.data
                    ImpersonationEvents.notifyImpersonated()
                } catch (e: Exception) {
                    Timber.e(e)
                    isLoading.value = false
                    return
                }
            }
            is KmmDataResponse.Error -> {
                try {
                    Timber.tag(tag).e(
                        response.exception,
                        "Error in Impersonation api"
                    )
                    isLoading.value = false
                } catch (e: Exception) {
                    Timber.e(e)
                    isLoading.value = false
                    return
                }
            }
            else -> {}
        }
    }

    private suspend fun writeCurrentUser() {
        val response = try {
            // A thrown exception ends the call below and leaves currentUser at its previous value.
            userRepository.getCurrentUserInfo(null) {}
        } catch (e: Exception) {
            Timber.tag(tag).e(e)
            return
        }
        when (response) {
            is KmmDataResponse.Success -> {
                try {
                    // Only a Success response replaces currentUser; an Error response is just
                    // logged.
                    currentUser.value = response.data
                } catch (e: Exception) {
                    Timber.tag(tag).e(e)
                }
            }
            is KmmDataResponse.Error -> {
                try {
                    Timber.tag(tag).e(
                        response.exception,
                        "Error in current user api"
                    )
                } catch (e: Exception) {
                    Timber.tag(tag).e(e)
                }
            }
            else -> {}
        }
    }
}
