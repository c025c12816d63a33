/*
 * Wraps a DataLoadStatus in typed events for offline download and offline upload.
 */
package com.branedex.kmm.core.events

import com.branedex.kmm.core.domain.config.DataLoadStatus

interface KMMDataLoadingEvent: KMMEvent {
    data class OfflineDownloadEvent(val status:DataLoadStatus): KMMDataLoadingEvent
    data class OfflineUploadEvent(val status: DataLoadStatus):KMMDataLoadingEvent
}
