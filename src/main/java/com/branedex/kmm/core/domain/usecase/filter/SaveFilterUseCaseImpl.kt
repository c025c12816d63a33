/*
 * Saves a filter by passing the params unchanged to FilterRepository.saveFilter and returning its
 * response directly. There is no permission check or mapping in between.
 */
package com.branedex.kmm.core.domain.usecase.filter

import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilter
import com.branedex.kmm.data.savefilter.FilterRepository
import com.branedex.kmm.network.service.KmmDataResponse

class SaveFilterUseCaseImpl(private val filterRepository: FilterRepository) : SaveFilterUseCase {

  override suspend fun saveFilter(params: FilterParams): KmmDataResponse<out SaveFilter> {
    return filterRepository.saveFilter(params)
  }
}
