/*
 * Contract for recording the current time as a screen's last refresh and returning the stored
 * value.
 */
package com.branedex.kmm.core.domain.usecase.refresh

import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.network.service.KmmDataResponse

interface SetLastRefreshTime {
    operator fun invoke(screen: Screen): KmmDataResponse.Success<Long>
}
