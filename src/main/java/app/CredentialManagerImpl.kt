package app

import com.branedex.kmm.core.interfaces.data.UserCredentials
import kotlinx.coroutines.flow.Flow

/**
 * Accesses and stores user credential data
 */
class CredentialManagerImpl(
    private val store: KeyValueStore<String>,
    private val onToken: ((token: String) -> Unit),
) : CredentialManager, CredentialSource {

    override val storage: Flow<CredentialState> =
        CredentialRepository.getInstance().credentialState

    override val credentials: Flow<UserCredentials> =
        CredentialRepository.getInstance().credentials

    override fun saveAccessToken(token: String) {
        store.put("AccessToken", null, token)
    }

    companion object {
        private val TAG = "CredentialManagerImpl"

        /** The name of the key that encrypts the credential store. */
        @JvmStatic
        fun storageName(): String = TAG
    }

}
