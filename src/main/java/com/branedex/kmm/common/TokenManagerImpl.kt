/*
 * Keeps the normal token, the impersonation token and the impersonation flag in kVaultStore,
 * reading them on every access instead of caching them. The flag selects which key token uses.
 * Expiry events pass through a MutableStateFlow that is shared as state.
 */
package com.branedex.kmm.common

import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.flow.toCommonStateFlow
import com.branedex.kmm.core.service.KmmServiceLocator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import o.BaseModalLayout
import kotlinx.coroutines.Dispatchers

class TokenManagerImpl(
    private val kVaultStore: BaseModalLayout = KmmServiceLocator.appKVaultStore.kVault
) : TokenManager  {

    companion object {
        private const val BEARER_TOKEN_KEY = "BEARER_TOKEN_KEY"
        private const val BEARER_IMPERSONATION_TOKEN_KEY = "BEARER_IMPERSONATION_TOKEN_KEY"
        private const val IMPERSONATION_FLAG = "IMPERSONATION_FLAG"
    }

    private val crScope = CoroutineScope(Dispatchers.Default)





    // Internal StateFlow
    private val _state = MutableStateFlow<String?>(null)

    /**
     * Upstream collection stops 5000 ms after the last subscriber leaves; equal values are
     * dropped, so sending the same token twice in a row emits once.
     */
    val state: CommonStateFlow<String?> = _state
        .stateIn(
            scope = crScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
        .toCommonStateFlow()

    /**
     * A missing stored value reads as an empty string, not null.
     */
    override var token: String
        get() {
            return if (impersonationFlag) {
                kVaultStore.getString(BEARER_IMPERSONATION_TOKEN_KEY) ?: ""
            } else {
                kVaultStore.getString(BEARER_TOKEN_KEY) ?: ""
            }
        }
        set(token) {
            // While impersonating, writes never overwrite the normal token that superUserToken
            // returns.
            if (impersonationFlag) {
                kVaultStore.putString(BEARER_IMPERSONATION_TOKEN_KEY, token)
            } else {
                kVaultStore.putString(BEARER_TOKEN_KEY, token)
            }
        }

    override val superUserToken: String
        get() = kVaultStore.getString(BEARER_TOKEN_KEY) ?: ""

    override var impersonationFlag: Boolean
        get() = kVaultStore.getBoolean(IMPERSONATION_FLAG) ?: false
        set(isImpersonation) {
            kVaultStore.putBoolean(
                IMPERSONATION_FLAG,
                isImpersonation
            )
        }

    override fun tokenExpiredEvents(): CommonStateFlow<String?> {
        return state
    }

    override fun sendTokenExpiryEvent(token: String?) {
        _state.update { token }
    }

    /**
     * Leaves impersonationFlag unchanged, so token returns this value only after the flag is set
     * to true.
     */
    override fun setImpersonationToken(impersonationToken: String) {
        kVaultStore.putString(BEARER_IMPERSONATION_TOKEN_KEY, impersonationToken)
    }

    /**
     * After the flag key is removed, the getter relies on its ?: false fallback; the normal token
     * key is left untouched.
     */
    override fun clearImpersonation() {
        kVaultStore.putBoolean(IMPERSONATION_FLAG, false)
        kVaultStore.remove(BEARER_IMPERSONATION_TOKEN_KEY)
        kVaultStore.remove(IMPERSONATION_FLAG)
    }
}
