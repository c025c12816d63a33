/*
 * Looks up the timestamp stored under the screen's enum name and always wraps it in Success, using
 * -1 when the lookup yields null.
 */
package com.branedex.kmm.core.domain.usecase.refresh

import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.network.service.KmmDataResponse
import o.BaseModalLayout

class GetLastRefreshTimeImpl constructor(val kVault: BaseModalLayout) : GetLastRefreshTime {
    override fun invoke(screen: Screen): KmmDataResponse<Long> {
        return KmmDataResponse.Success(kVault.getLong(screen.name) ?: -1L)
    }
}
