/*
 * Provides the base for paging sources whose queries come from a saved filter. A subclass names
 * its module in moduleType, calls fetchSaveFilter to read the filter, and reports totals through
 * setModuleCount. params and moduleCounts are lateinit and must be assigned before they are used.
 * withOrgIds changes which module type the filter is requested for.
 */
package app

import androidx.lifecycle.MutableLiveData
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class FilterPagingSource<T: BusinessObject, Params: ObjectParams<T>> :
    BasePagingSource<T>(), KoinComponent {

    protected val getFilterUseCase: GetFilterUseCase by inject()

    lateinit var params: Params

    lateinit var moduleCounts: MutableLiveData<MutableMap<ModuleType, Int>>

    protected var defaultModuleType: ModuleType? = null

    //set withOrganizationIds
    protected var withOrgIds = false

    protected var buildingIds: List<String> = mutableListOf()

    suspend fun fetchSaveFilter(): SaveFilterObj {
        // set params
        val response = getFilterUseCase.getFilter(
            FilterParams().also {
                it.moduleType = FilterParamsMapper.toModuleType(moduleType(), withOrgIds)
            }
        )

        return when (response) {
            is KmmDataResponse.Success -> {
                response.data
            }

            else -> {
                // Any non-success response yields a default SaveFilterObj, so callers get no error
                // from here. Exceptions from the use case still propagate.
                SaveFilterObj()
            }
        }
    }

    abstract fun moduleType(): ModuleType

    protected fun setModuleCount(
        module: ModuleType,
        count: Int
    ) {
        // If the LiveData holds no map, the value stays null and the count is dropped. Otherwise
        // the map is changed in place and assigned back, so observers are notified.
        moduleCounts.value = moduleCounts.value?.let { map ->
            map[module] = count
            map
        }
    }
}
