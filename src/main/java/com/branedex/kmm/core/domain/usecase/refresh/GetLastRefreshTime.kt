/*
 * Contract for reading the last refresh timestamp stored for a given screen.
 */
package com.branedex.kmm.core.domain.usecase.refresh

import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.network.service.KmmDataResponse

interface GetLastRefreshTime {
    operator fun invoke(screen: Screen): KmmDataResponse<Long>
}
