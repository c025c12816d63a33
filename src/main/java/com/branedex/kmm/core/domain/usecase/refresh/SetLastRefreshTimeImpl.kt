/*
 * Stores the current timestamp under screen.name, the same key GetLastRefreshTimeImpl reads from,
 * and returns the written value wrapped in Success.
 */
package com.branedex.kmm.core.domain.usecase.refresh

import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.network.service.KmmDataResponse
import o.BaseModalLayout
import util.DateTimeUtil

class SetLastRefreshTimeImpl constructor(val kVault: BaseModalLayout) : SetLastRefreshTime {
    override fun invoke(screen: Screen): KmmDataResponse.Success<Long> {
        // The same value is both written and returned, so callers get exactly what a later read
        // will find.
        val timeToSet = DateTimeUtil.currentTimeStamptoInt()

        kVault.putLong(screen.name, timeToSet)
        return KmmDataResponse.Success(timeToSet)
    }
}
