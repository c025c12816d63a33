/*
 * Holds the filter state for one module screen. loadCurrentFilter picks a filter, either the saved
 * one or one fetched for the module, and applyFilter folds it into currentFilter and publishes it
 * through filterData. updateStatus then edits currentFilter's status list in place. saveFilter
 * sends currentFilter to the save use case and posts the outcome to successLive. Set moduleType
 * and moduleFlag before loading or saving, because both calls resolve the module from them.
 */
package o

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.StatusObject
import kotlinx.coroutines.launch

class DeleteMaterialTemplateListUseCaseImpl(
    private val getFilterUseCase: GetFilterUseCaseImpl,
    private val saveFilterUseCase: SaveFilterUseCaseImpl,
    val vault: VaultRepository
) : ViewModel(),UseCaseContract {

    /**
     * FilterHelper.resolveModuleType combines moduleType and moduleFlag for every load and save
     * request.
     */
    var moduleFlag: Boolean = false
    var reuseExisting: Boolean = false
    var moduleType: ModuleType = ModuleType.Common

    var statusObjects: ArrayList<StatusObject> = arrayListOf()
    var statusObjectsLive: MutableLiveValue<List<StatusObject>> = MutableLiveValue()
    var statusListLive: EventValue<List<StatusObject>> = EventValue()
    /**
     * loadCurrentFilter uses this instead of fetching only when reuseExisting is true and this is
     * non-null.
     */
    var savedFilter: SaveFilterObj? = SaveFilterObj()
    /**
     * The one filter object that applyFilter fills, updateStatus edits and saveFilter sends.
     */
    var currentFilter: SaveFilterObj = SaveFilterObj()
    private val filterLive = MutableLiveValue<SaveFilterObj?>()
    val filterData: LiveValue<SaveFilterObj?> = filterLive
    val successLive = MutableLiveValue<Boolean>()
    var selectedStatuses: ArrayList<String> = arrayListOf()
    var sortKey: SortKey = SortKey.Status

    // Saves the current filter, reports whether it succeeded and notifies the module
    fun saveFilter() {
        // Runs on the IO dispatcher. The module is reloaded after the save whether it succeeded or
        // not, and any non-Success response posts false.
        viewModelScope.launch(DispatcherProvider.io()) {
            val params = FilterParams()
            params.saveFilterObj = currentFilter
            params.moduleType = FilterHelper.resolveModuleType(moduleType, moduleFlag)
            val result = saveFilterUseCase.saveFilter(params)
            successLive.update(result is KmmDataResponse.Success<*>)
            vault.moduleLoader.load(moduleType)
        }
    }

    /**
     * Checking adds name only once, so checking "open" twice leaves a single "open". Unchecking
     * removes it. A null statuses list makes both a no-op.
     */
    fun updateStatus(name: String, isChecked: Boolean) {
        if (isChecked) {
            currentFilter.statuses?.also {
                if (!it.contains(name))
                    it.add(name)
            }
        } else {
            currentFilter.statuses?.also {
                if (it.contains(name))
                    it.remove(name)
            }
        }
    }

    /**
     * A failed fetch hands in an empty filter, so this ends with the three default statuses unless
     * the module is Equipment.
     */
    private fun applyFilter(saveFilterObj: SaveFilterObj) {
        FilterHelper.copy(original = currentFilter, returning = saveFilterObj)
        // Without selected statuses, every module except Equipment falls back to the default ones
        if (currentFilter.statuses.isNullOrEmpty() && moduleType != ModuleType.Equipment) {
            currentFilter.statuses = StatusDefaults.toList(
                "new",
                "open",
                "onhold"
            )
        }
        filterLive.update(currentFilter)
    }

    // Uses the saved filter when allowed, otherwise fetches the filter for the current module
    suspend fun loadCurrentFilter() {
        val filter = if (reuseExisting && savedFilter != null) {
            savedFilter!!
        } else {
            val params = FilterParams()
            params.moduleType = FilterHelper.resolveModuleType(moduleType, moduleFlag)
            val result = getFilterUseCase.getFilter(params)
            // On failure an empty SaveFilterObj is applied, so the screen still receives a filter.
            if (result is KmmDataResponse.Success) {
                val data = result.data as SaveFilterObj
                // This runs before applyFilter, so storeFilter gets currentFilter as it was before
                // the fetched data is applied.
                FilterHelper.storeFilter(currentFilter, moduleType)
                data
            } else {
                SaveFilterObj()
            }
        }
        applyFilter(filter)
    }
}
