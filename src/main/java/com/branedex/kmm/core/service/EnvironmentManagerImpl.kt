/*
 * Keeps the current environment in a one-slot replaying shared flow, along with one change
 * listener and a replaceable list of known environments. Each set call emits to the flow, then
 * calls the listener, then reports whether the value is in the list. Reads come from the flow's
 * replay cache.
 */
package com.branedex.kmm.core.service

import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.ProvidesEnvironmentFlow
import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class EnvironmentManagerImpl : EnvironmentManager, ProvidesEnvironmentFlow {
    private val mutableCurrentEnvironmentFlow =
        MutableSharedFlow<PrismEnvironment>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Holds only one callback, and each addOnEnvironmentChangeListener call replaces the previous
     * one.
     */
    private var listener:((PrismEnvironment) -> Unit)? = null
    private var environments: List<PrismEnvironment> = mutableListOf()

    override fun setCurrentEnvironment(environment: PrismEnvironment): Boolean {
        // With replay 1 and DROP_OLDEST, tryEmit succeeds without waiting and overwrites the
        // earlier value, so currentEnvironment sees it at once.
        mutableCurrentEnvironmentFlow.tryEmit(environment)
        listener?.invoke(environment)
        return environments.contains(environment)
    }

    override fun setCurrentEnvironmentByApiUrl(apiUrl: String): Boolean {
        // Builds a fresh value from the URL instead of looking it up in environments. It is
        // emitted even when no listed entry has that URL, and contains then decides the result by
        // PrismEnvironment equality.
        val environment = PrismEnvironment(apiUrl)
        mutableCurrentEnvironmentFlow.tryEmit(environment)
        listener?.invoke(environment)
        return environments.contains(environment)
    }

    override val availableEnvironments: List<PrismEnvironment>
        get() = environments

    override fun addOnEnvironmentChangeListener(function: (PrismEnvironment) -> Unit) {
        listener = function
    }

    override val currentEnvironment: PrismEnvironment
        get() = mutableCurrentEnvironmentFlow.replayCache.firstOrNull() ?: PrismEnvironment()

    override val currentEnvironmentFlow: SharedFlow<PrismEnvironment>
        get() = mutableCurrentEnvironmentFlow

    override fun setEnvironmentsList(listOf: List<PrismEnvironment>) {
        environments = listOf
    }

    override fun getEnvironmentByApiUrl(apiUrl: String): PrismEnvironment? {
        // Returns the first match, or null when nothing matches or the list is empty.
        return environments.firstOrNull { it.apiUrl == apiUrl }
    }
}
