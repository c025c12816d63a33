package com.branedex.kmm.core.domain.usecase.refresh

import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.network.service.KmmDataResponse
import shared.KeyValueStore
import shared.Timestamps

class SetLastRefreshTimeImpl constructor(val kVault: KeyValueStore) : SetLastRefreshTime {
    override fun invoke(screen: Screen): KmmDataResponse.Success<Long> {
        val timeToSet = Timestamps.source.millis()

        // Saved under screen.name, the key GetLastRefreshTimeImpl reads; returning the value
        // spares callers a second read.
        kVault.save(screen.name, timeToSet)
        return KmmDataResponse.Success(timeToSet)
    }
}
