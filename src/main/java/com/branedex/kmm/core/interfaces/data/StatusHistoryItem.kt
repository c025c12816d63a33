package com.branedex.kmm.core.interfaces.data

interface StatusHistoryItem : BusinessObject {

    val iHaveAPhonyId: String?

    /**
     * elapsedSeconds, timeSince and lastDateCaptured may each be null.
     */
    val elapsedSeconds: Int?

    val timeSince: String?

    val lastDateCaptured: String?

}
