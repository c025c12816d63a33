package app

import com.branedex.kmm.core.interfaces.data.UserCredentials
import kotlinx.coroutines.flow.Flow

/** The signed-in state and the credentials of the current user, as they change. */
interface CredentialSource {
    val storage: Flow<CredentialState>
    val credentials: Flow<UserCredentials>
}
