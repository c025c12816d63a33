package o

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.launch

/**
 * Loads, holds and saves the filter of a module.
 */
class FilterViewModel(
    private val getFilterUseCase: GetFilterUseCaseImpl,
    private val saveFilterUseCase: SaveFilterUseCaseImpl,
    private val loadDataUseCase: LoadDataUseCase,
    private val context: CoroutineDispatcher,
) : ViewModel(), LogUseCaseModule {
    var moduleType: ModuleType = ModuleType.Common

    /**
     * When true, loadFilter skips the use case and publishes defaultFilter instead.
     */
    var isReadOnly = false

    /**
     * Passed to filterModuleType and defaultSelectionLabel along with moduleType.
     */
    var isCommon = false

    var isEnabled = false

    var defaultFilter = SaveFilterObj()

    var selectedOrganizations: setIncludeAuthorsNotes<List<FilterOption>> = setIncludeAuthorsNotes()
    var currentFilter = SaveFilterObj()
    private val filterState = setFormId<SaveFilterObj>()
    /**
     * Public view of filterState; only persist pushes values into it.
     */
    val filterFlow: isDownloading<SaveFilterObj> = filterState
    val isSaved = setFormId<Boolean>()

    var organizations: List<FilterOption> = emptyList()

    /** Section whose labels [selectedNames] returns. */
    var sortMode: FilterSection = FilterSection.SortBy

    /** Options of the [FilterSection.Selection] section; the first one gives its label. */
    var pendingOrganizations: List<FilterOption> = ArrayList()

    /**
     * Labels of the current filter for the active [sortMode].
     */
    fun selectedNames(): List<String> = when (sortMode) {
        FilterSection.SortBy -> currentFilter.sortNames()
        FilterSection.Priority -> ArrayList(FilterHelper.priorityNames(currentFilter))
        FilterSection.GroupBy -> currentFilter.namesOf()
        // Selection always yields a single label, never an empty list.
        FilterSection.Selection -> pendingNames()
    }

    /**
     * Sets the priority of the current filter from the values of [organizations].
     */
    fun updatePriority(organizations: List<FilterOption>) {
        // Only the option values count; any other field of the options is ignored.
        currentFilter.priority = FilterHelper.priorityOf(organizations.map { it.value })
    }

    /**
     * Always returns exactly one entry: the value of the first pending option or,
     * when there is none, the default label of the module.
     */
    private fun pendingNames(): List<String> = listOf(
        pendingOrganizations.firstOrNull()?.value
            ?: FilterHelper.defaultSelectionLabel(moduleType, isCommon),
    )

    /** Label of the sort field together with its direction. */
    private fun SaveFilterObj.sortNames(): List<String> {
        val filter = this
        return listOf(FilterHelper.sortLabel(filter.sortBy, FilterHelper.sortDirection(filter.sortOrder)))
    }

    /** Labels of the group-by values of this filter. */
    private fun SaveFilterObj.namesOf(): List<String> = ArrayList(FilterHelper.groupByNames(this))

    /** Copies [filter] into the current filter, replaces it and publishes the result. */
    private fun persist(filter: SaveFilterObj) {
        // Copies before deriving, so the derived filter starts from the incoming values.
        FilterHelper.copyFilter(currentFilter, filter)
        // Derives the published filter from the current one and the module type.
        currentFilter = FilterHelper.dispatch(
            arrayOf<Any>(currentFilter, moduleType), -816242124, 816242132, System.currentTimeMillis().toInt(),
        ) as SaveFilterObj
        // Publishes only after the replacement, so observers get the derived object.
        filterState.IconCompatParcelizer(currentFilter)
    }

    fun saveFilter() {
        // Runs on context, unlike loadFilter, which uses the default dispatcher of viewModelScope.
        viewModelScope.launch(context) {
            val response = saveFilterUseCase.saveFilter(
                FilterParams().apply {
                    saveFilterObj = currentFilter
                    // Inside apply, moduleType resolves to the FilterParams property, so the view
                    // model's own value needs the qualified this.
                    moduleType = FilterHelper.filterModuleType(this@FilterViewModel.moduleType, isCommon)
                },
            )
            // Any non-success response publishes false.
            isSaved.IconCompatParcelizer(response is KmmDataResponse.Success)
            // A reload is requested whatever the save outcome was.
            loadDataUseCase.reloadRequest.IconCompatParcelizer(moduleType)
        }
    }

    /** Loads the filter of the module, or takes [defaultFilter] when read-only, and publishes it. */
    fun loadFilter() {
        viewModelScope.launch {
            val filter = if (isReadOnly) {
                defaultFilter
            } else {
                // A non-success response falls back to an empty SaveFilterObj, so persist always
                // gets a filter.
                when (
                    val response = getFilterUseCase.getFilter(
                        FilterParams().apply {
                            moduleType = FilterHelper.filterModuleType(this@FilterViewModel.moduleType, isCommon)
                        },
                    )
                ) {
                    is KmmDataResponse.Success -> response.data.also {
                        // Runs before persist, so it stores the filter held before the loaded one
                        // is copied in.
                        FilterHelper.storeFilter(currentFilter, moduleType)
                    }
                    else -> SaveFilterObj()
                }
            }
            // Both branches go through persist, so copying, deriving and publishing stay the same.
            persist(filter)
        }
    }
}
