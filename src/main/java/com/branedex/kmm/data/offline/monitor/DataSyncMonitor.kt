/*
 * Contract for publishing data-loading events and reading the latest one as an observable state
 * flow.
 */
package com.branedex.kmm.data.offline.monitor

import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.core.events.KMMDataLoadingEvent

interface DataSyncMonitor {
    val loadingEventStateFlow: CommonStateFlow<KMMDataLoadingEvent?>
    fun broadCastLoadingEvent(kmmDataState: KMMDataLoadingEvent? = null)
}
