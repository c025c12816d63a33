package app

import com.branedex.kmm.core.interfaces.data.UserCredentials

/**
 * Accesses and stores user credential data
 */
class CredentialManagerImpl(
    private val store: KeyValueStore<String>,
    private val onToken: ((token: String) -> Unit),
) : CredentialManager, CredentialSource {

    override val storage: ValueStream<CredentialState> =
        CredentialRepository.getInstance().credentialState

    override val credentials: ValueStream<UserCredentials> =
        CredentialRepository.getInstance().credentials

    override fun saveAccessToken(token: String) {
        store.put("AccessToken", null, token)
    }

    companion object {
        private val TAG = "CredentialManagerImpl"
    }

}
