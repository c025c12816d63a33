package com.branedex.kmm.core.interfaces.data

interface StatusHistoryItem : BusinessObject {

    val iHaveAPhonyId: String

    /**
     * elapsedSeconds is nullable, while timeSince and lastDateCaptured are required strings.
     */
    val elapsedSeconds: Int?

    val timeSince: String

    val lastDateCaptured: String

}
