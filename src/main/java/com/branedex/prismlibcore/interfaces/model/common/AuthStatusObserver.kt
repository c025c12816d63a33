/*
 * Callback contract for learning that an auth status changed or was cleared.
 */
package com.branedex.prismlibcore.interfaces.model.common

interface AuthStatusObserver {
    fun onAuthStatusChanged(authStatus: Boolean)
    fun onAuthStatusCleared()
}
