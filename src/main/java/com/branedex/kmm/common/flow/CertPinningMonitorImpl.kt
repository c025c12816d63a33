/*
 * Keeps the most recently broadcast Exception in a private mutable state flow and exposes it
 * read-only through a shared, wrapped state flow. broadCastPinningException writes to the private
 * source. stateFlow and state are the same object, and it follows the source only while it is
 * being collected.
 */
package com.branedex.kmm.common.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers

class CertPinningMonitorImpl(crScope:CoroutineScope? = null):CertPinningMonitor {

    private val crScope = crScope ?: CoroutineScope(Dispatchers.Default)
    private val _state = MutableStateFlow(Exception())
    val state:CommonStateFlow<Exception> = _state
        .stateIn(
            scope = this.crScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Exception()
        ).toCommonStateFlow()


    override val stateFlow: CommonStateFlow<Exception> = state

    override fun broadCastPinningException(exception:Exception) {
        // StateFlow skips a value equal to the current one. Exception compares by identity, so
        // each new instance is emitted, but sending the same instance again is not.
        _state.update {
            exception
        }
    }

}
