/*
 * Gives Java callers static accessors that fetch services from DependencyRegistry and throw
 * NullPointerException if the matching setter has not run. start() clears the alias holder and
 * cancels the registry scope before launching on it.
 */
package core

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object Dependencies {
    @JvmStatic
    fun getStringStorage(): PreferenceStorage<String> = DependencyRegistry.requireStringStorage()

    @JvmStatic
    fun getCredentialSession(): CredentialManagerSession = DependencyRegistry.requireCredentialManager() as CredentialManagerSession

    @JvmStatic
    fun getSyncService() = DependencyRegistry.requireSyncService()

    @JvmStatic
    fun getDeviceIdProvider() = DependencyRegistry.requireDeviceIdProvider()

    @JvmStatic
    fun getTracker() = DependencyRegistry.requireTracker()

    @JvmStatic
    fun start() {
        // setStringStorage and setScope must have run first, or these !! operators throw.
        DependencyRegistry.alias!!.clear()
        val scope = DependencyRegistry.scope!!
        // cancel() fails on a scope without a Job
        if (scope.coroutineContext[Job] != null) {
            scope.cancel()
        }
        val onStarted: (() -> Unit)? = null
        scope.launch {
            onStarted?.let { callback ->
                Handler(Looper.getMainLooper()).post { callback() }
            }
        }
    }
}
