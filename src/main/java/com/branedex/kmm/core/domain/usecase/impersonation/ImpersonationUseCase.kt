/*
 * Declares a suspending impersonation request by id that returns a raw ServerResponse.
 */
package com.branedex.kmm.core.domain.usecase.impersonation

import com.branedex.kmm.network.global.ServerResponse

interface ImpersonationUseCase {
  suspend fun postAuthImpersonate(id : String):ServerResponse
}
