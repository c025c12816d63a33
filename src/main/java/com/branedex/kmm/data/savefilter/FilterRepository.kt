/*
 * Declares the contract for storing and reading a saved filter keyed by the module in
 * FilterParams, with each result wrapped in KmmDataResponse.
 */
package com.branedex.kmm.data.savefilter

import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilter
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse

interface FilterRepository {
    suspend fun saveFilter(filterParams: FilterParams): KmmDataResponse<SaveFilter>
    suspend fun getFilter(filterParams: FilterParams): KmmDataResponse<SaveFilterObj>

}
