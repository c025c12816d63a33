package app

import com.branedex.kmm.core.interfaces.data.UserCredentials
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The one holder of the signed-in state and the current user's credentials. */
class CredentialRepository private constructor() {

    val credentialState = MutableStateFlow(CredentialState.SIGNED_OUT)

    /** The latest credentials are replayed to each new collector. */
    val credentials = MutableSharedFlow<UserCredentials>(replay = 1)

    companion object {
        private val repository by lazy { CredentialRepository() }

        @JvmStatic
        fun getInstance(): CredentialRepository = repository
    }
}
