/*
 * Upserts one business object. The subclass first rewrites the params through getParams, and the
 * result is stamped with the user's current connectivity profile. It goes to the repository only
 * with permission; otherwise errorMessage is returned.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

abstract class UpsertComponentUseCaseBase<I : BusinessObject, P : ObjectParams<I>>(
   private val repo: Repository<I, P>,
   private val userConnectivityProfile: GetUserConnectivityProfile
) : UpsertComponentUseCase<I, P> {

   abstract fun getParams(params: P): P
   abstract val errorMessage: String

   override suspend operator fun invoke(
      params: P,
      onError: ((Throwable) -> Unit)?,
      onSuccess: ((KmmDataResponse<I>) -> Unit)?
   ): KmmDataResponse<I> {
      val processedParams = getParams(params)
      // The live profile is set whatever the params' changeType is.
      processedParams.profile = userConnectivityProfile()
      getLogger().d("Current User Profile Mode is: ${processedParams.profile}")

      if (hasPermission())
         // Null callbacks become no-op lambdas, so the repository always receives non-null
         // handlers.
         return repo.upsertItem(processedParams, onError ?: {}, onSuccess ?: {})

      return KmmDataResponse.ErrorWithMessage(errorMessage)
   }
}
