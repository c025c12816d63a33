/*
 * Keeps the most recent loading event in a private mutable state flow and shares it through a
 * coroutine scope as a CommonStateFlow. Producers push events through broadCastLoadingEvent, and
 * observers read loadingEventStateFlow, which starts as null.
 */
package com.branedex.kmm.data.offline.monitor

import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.flow.toCommonStateFlow
import com.branedex.kmm.core.events.KMMDataLoadingEvent
import com.branedex.kmm.network.utils.getLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Dispatchers

class DataSyncMonitorImpl(scope: CoroutineScope? = null) : DataSyncMonitor {
    /**
     * Without an injected scope, sharing runs on the main dispatcher.
     */
    private val crScope = scope ?: CoroutineScope(Dispatchers.Main)

    private val _state = MutableStateFlow<KMMDataLoadingEvent?>(null)
    /**
     * Upstream collection starts with the first subscriber and stops 5000 ms after the last one
     * leaves, so a short gap in subscribers does not restart sharing.
     */
    val state: CommonStateFlow<KMMDataLoadingEvent?> =
        _state
            .stateIn(
                scope = crScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null,
            ).toCommonStateFlow()

    override val loadingEventStateFlow: CommonStateFlow<KMMDataLoadingEvent?> = state

    override fun broadCastLoadingEvent(kmmDataState: KMMDataLoadingEvent?) {
        // A null argument is ignored, so once an event is set this method can never reset the
        // stored value to null.
        if (kmmDataState != null) {
            _state.value = kmmDataState
            getLogger().d("DataSyncMonitorImpl: ${kmmDataState::class.simpleName}: $kmmDataState.")
        }
    }
}
