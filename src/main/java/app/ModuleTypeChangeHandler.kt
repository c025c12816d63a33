/*
 * A function object that is given a module type. It returns either a LiveData that never emits, or
 * it invalidates the view model's active paging source and returns a LiveData that fetches, stores
 * and emits the module's saved filter. It relies on the view model's filterUseCase, selectionState
 * and onFilterUpdated.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Maps a module type to the saved filter of the list, reloading it when the list's own module is shown.
 */
class ModuleTypeChangeHandler(private val viewModel: BaseTaskListViewModel<*, *>) :
    (ModuleType) -> LiveData<SaveFilterObj> {

    override fun invoke(workOrderType: ModuleType): LiveData<SaveFilterObj> = handle(workOrderType)

    fun handle(workOrderType: ModuleType): LiveData<SaveFilterObj> {
        // Other module types are skipped unless a filter refresh is pending and no building is
        // selected. For example, a Work list given PMTask with the flag pending and no building
        // falls through to a reload. A null flag counts as not pending.
        return if (viewModel.moduleType() != workOrderType && (SessionFlags.isFilterRefreshPending() != true || viewModel.selectedBuilding() != null)) {
            // A liveData with an empty block completes without emitting.
            liveData { }
        } else {
            if (viewModel.selectedBuilding() != null) {
                viewModel.selectionState.buildingFilterActive.postValue(true)
            }
            viewModel.onFilterUpdated()
            // The block runs only while the LiveData is observed, and it emits only when the
            // filter load succeeds.
            liveData {
                val params = FilterParams()
                params.moduleType = FilterStore.filterModuleType(viewModel.moduleType(), viewModel.usesAlternateFilter())
                val response = viewModel.filterUseCase.getFilter(params)
                if (response is KmmDataResponse.Success) {
                    val filter = response.data as SaveFilterObj
                    FilterStore.saveFilter(filter, FilterStore.filterModuleType(viewModel.moduleType(), viewModel.usesAlternateFilter()))
                    emit(filter)
                }
            }
        }
    }
}
