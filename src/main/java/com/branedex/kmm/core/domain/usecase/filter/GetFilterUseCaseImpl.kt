/*
 * Fetches a saved filter by passing the params unchanged to FilterRepository.getFilter and
 * returning its response as is. No permission check or mapping happens in between.
 */
package com.branedex.kmm.core.domain.usecase.filter

import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.data.savefilter.FilterRepository
import com.branedex.kmm.network.service.KmmDataResponse

class GetFilterUseCaseImpl(private val filterRepository: FilterRepository) : GetFilterUseCase {

  override suspend fun getFilter(params: FilterParams): KmmDataResponse<SaveFilterObj> {
    return filterRepository.getFilter(params)
  }
}
