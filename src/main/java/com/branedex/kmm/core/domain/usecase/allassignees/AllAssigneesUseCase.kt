/*
 * Declares the contract for fetching a page of MobileAssignees for given AllAssigneesParams,
 * reporting errors both through a callback and the returned response.
 */
package com.branedex.kmm.core.domain.usecase.allassignees

import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

/**
 * Use case interface for retrieving all assignees based on specified parameters.
 */
interface AllAssigneesUseCase : UseCase {
  /**
   * AllAssigneesUseCaseImpl overwrites params.profile with the current connectivity profile before
   * querying, so any caller-set profile is replaced.
   */
  suspend operator fun invoke(
      params: AllAssigneesParams,
      onFailure: (Throwable) -> Unit,
  ): KmmDataResponse<PagedResponse<MobileAssignees>>
}
