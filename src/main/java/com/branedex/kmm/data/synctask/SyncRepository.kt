/*
 * Declares the contract for marking one stored task as synced.
 */
package com.branedex.kmm.data.synctask

import com.branedex.kmm.common.params.SyncParams
import com.branedex.kmm.network.service.KmmDataResponse

interface SyncRepository {
    suspend fun syncTask(params: SyncParams): KmmDataResponse<Boolean>
}
