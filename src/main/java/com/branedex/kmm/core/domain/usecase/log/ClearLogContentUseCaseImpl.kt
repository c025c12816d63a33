/*
 * Deletes the stored logs through KMMFileLogManager. Success carries the Boolean returned by
 * deleteLogs. Any Exception becomes Error after its stack trace is printed.
 */
package com.branedex.kmm.core.domain.usecase.log

import com.branedex.kmm.log.KMMFileLogManager
import com.branedex.kmm.network.service.KmmDataResponse

class ClearLogContentUseCaseImpl(
    private val manager: KMMFileLogManager
) : ClearLogContentUseCase {

    override fun invoke(): KmmDataResponse<Boolean> {
        return try {
            KmmDataResponse.Success(manager.deleteLogs())
        } catch (e: Exception) {
            e.printStackTrace()
            KmmDataResponse.Error(e)
        }
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
