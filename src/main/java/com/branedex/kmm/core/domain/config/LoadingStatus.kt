/*
 * Mutable progress record for DataLoadStatus; starts AWAITING at zero, and each instance gets a
 * newly generated id by default.
 */
package com.branedex.kmm.core.domain.config

import com.branedex.kmm.uuid.UUIDGenerator

data class LoadingStatus(
    override var status: Status = Status.AWAITING,
    var fakePercent: Int = 0,
    override var timeLeft: Long = 0,
    override val message: String? = "",
    override val id: String = UUIDGenerator().randomUUID()
) : DataLoadStatus {
}
