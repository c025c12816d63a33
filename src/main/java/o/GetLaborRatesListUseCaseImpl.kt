/*
 * Holds the filter state behind a module's list screen and loads the asset types that match it.
 * loadFilter fetches the current user and the saved filter for moduleType into saveFilterObj,
 * publishes it, then calls loadData. loadData fetches up to 100 asset types using the saved
 * statuses and publishes three things: the list, its distinct categories and one group per
 * category. The selection methods edit saveFilterObj in place, and saveFilterData sends it back.
 * setStatusesList reads the lateinit currentUser, so loadFilter's coroutine must have finished
 * first.
 */
package o

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.assets.GetAssetsTypeUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.Category
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterEquipmentAssetObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * dispatcher defaults to Dispatchers.IO, so every launched block here runs off the main thread; a
 * caller can pass another dispatcher.
 */
class GetLaborRatesListUseCaseImpl constructor(
    application: Application,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getFilterUseCase: GetFilterUseCaseImpl,
    private val saveFilterUseCase: SaveFilterUseCaseImpl,
    private val loadDataUseCase: LoadDataUseCase,
    private val getAssetsTypeUseCase: GetAssetsTypeUseCase,
    private val getUserConnectivityProfile: GetUserConnectivityProfileImpl,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    authImpersonateUseCase: AuthImpersonateUseCaseImpl,
    getLatestStatusUseCase: GetLatestStatusUseCase,
    clearLocalDataUseCase: ClearLocalDataUseCase
) : LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>(
    application = application,
    getUserConnectivityProfile = getUserConnectivityProfile,
    authImpersonateUseCase = authImpersonateUseCase,
    getLatestStatusUseCase = getLatestStatusUseCase,
    clearLocalDataUseCase = clearLocalDataUseCase,
), LoadDefaultCommentsUseCaseImpl, FilterItemsSource {

    /**
     * Set only inside loadFilter's coroutine; reading it earlier, as setStatusesList's
     * non-Equipment branch does, throws UninitializedPropertyAccessException.
     */
    private lateinit var currentUser: CurrentUser
    /**
     * Total reported by the last asset-type response, or 0 when that call failed; returned by
     * getCount.
     */
    private var count = 0
    var moduleType: ModuleType = ModuleType.Work
    val sortOrdersFlow = MutableLiveData<List<SortOrder>>()
    val booleanFlow2 = MutableLiveData<Boolean>()
    val booleanFlow1 = MutableLiveData<Boolean>()
    val booleanFlow3 = MutableLiveData<Boolean>()
    val booleanFlow4 = MutableLiveData<Boolean>()
    private val booleanFlow5 = MutableLiveData<Boolean>()
    /**
     * Working filter shared by every method here; replaced on each successful getFilter and edited
     * in place by the selection methods.
     */
    var saveFilterObj = SaveFilterObj()
    private val filterState = MutableLiveData<SaveFilterObj>()
    val filterStateFlow: LiveData<SaveFilterObj> = filterState
    private val statusesFlow = MutableLiveData<List<String>>()
    val statusesStateFlow: LiveData<List<String>> = statusesFlow
    private val assetTypesFlow = MutableLiveData<List<AssetType>>()
    /**
     * Starts as the same object as assetTypesFlow, so values posted by loadData show through it
     * until the var is reassigned.
     */
    var assetTypesState: MutableLiveData<List<AssetType>> = assetTypesFlow
    private val categoriesFlow = MutableLiveData<List<Category>>()
    var categoriesStateFlow: LiveData<List<Category>> = categoriesFlow
    private val apiModulesFlow = MutableLiveData<List<ApiModuleKt>>()
    var initialSaveFilterObj = SaveFilterObj()

    fun loadData() {
        // Results are published with postValue because this block runs on the dispatcher rather
        // than the main thread.
        viewModelScope.launch(dispatcher) {
            val params = AssetTypeParams().apply {
                limit = 100
                profile = getUserConnectivityProfile()
                // Status names that map to Status.UNKNOWN are dropped, so ["open","xyz"] sends one
                // status if "xyz" is unknown; a null statuses list leaves status null.
                status =
                    saveFilterObj.statuses?.map { Status.getStatusByName(it) }
                        ?.filter { it != Status.UNKNOWN }
            }

            val response = getAssetsTypeUseCase(params)

            // A non-success response yields an empty list and a count of 0, so observers see empty
            // data rather than the previous results.
            val list =
                if (response is KmmDataResponse.Success) (response.data as PagedResponse<AssetType>).results else emptyList()

            assetTypesFlow.postValue(list)

            val count =
                if (response is KmmDataResponse.Success) (response.data as PagedResponse<AssetType>).count else 0

            // Keeps the first category seen for each id; assets with categories A, A, B give [A,
            // B].
            val categoriesList = list.filter {
                it.category != null
            }.map {
                it.category!!
            }.distinctBy { it.id }

            // Each group holds the assets whose categoryId equals the category id; assets without
            // a category fall into no group.
            val apiList = categoriesList.map { cat ->
                ApiModuleKt(
                    id = cat.id,
                    title = cat.name,
                    items = list.filter { it.categoryId == cat.id }.toMutableList(),
                )
            }

            categoriesFlow.postValue(categoriesList)
            // Qualified because the local val count shadows the field.
            this@GetLaborRatesListUseCaseImpl.count = count
            apiModulesFlow.postValue(apiList)
        }
    }

    fun saveFilterData() {
        viewModelScope.launch(dispatcher) {
            // Inside apply, unqualified names resolve to FilterParams's own properties, so the
            // outer values must be read through the labelled this.
            val filterParams = FilterParams().apply {
                saveFilterObj = this@GetLaborRatesListUseCaseImpl.saveFilterObj
                moduleType = this@GetLaborRatesListUseCaseImpl.moduleType
            }

            val response = saveFilterUseCase.saveFilter(filterParams)

            // Emits true only on success; savedFilterModule is posted whatever the outcome.
            booleanFlow1.postValue(response is KmmDataResponse.Success)
            loadDataUseCase.savedFilterModule.postValue(moduleType)
        }
    }

    // Loads the current user and the saved filter of the module, then reloads the asset types.
    fun loadFilter() {
        viewModelScope.launch(dispatcher) {
            // Fetched before the filter so that setStatusesList can later build the
            // person-assignee entry.
            currentUser = getCurrentUserUseCase()
            val filterParams = FilterParams().apply {
                moduleType = this@GetLaborRatesListUseCaseImpl.moduleType
            }

            val response = getFilterUseCase.getFilter(filterParams)

            if (response is KmmDataResponse.Success) {
                saveFilterObj = response.data as SaveFilterObj
                FilterCache.put(saveFilterObj, FilterCache.keyFor(moduleType))
                // An Equipment filter with no statuses gets ACTIVE as its single status, so
                // loadData always filters Equipment by status.
                if (moduleType == ModuleType.Equipment) {
                    if (saveFilterObj.statuses.isNullOrEmpty()) {
                        saveFilterObj.statuses = arrayOf(PriorityCompanion.ACTIVE.write()).toCollection(ArrayList())
                    }
                }
                filterState.postValue(saveFilterObj)
            }
            // Runs even when getFilter failed, in which case it uses whatever saveFilterObj
            // already held; it starts a separate coroutine that is not awaited.
            loadData()
        }
    }

    // Reloads the saved filter of the module, keeping the statuses and sorting last published.
    fun reloadFilter() {
        viewModelScope.launch(dispatcher) {
            val filterParams = FilterParams().apply {
                moduleType = this@GetLaborRatesListUseCaseImpl.moduleType
            }

            val response = getFilterUseCase.getFilter(filterParams)

            if (response is KmmDataResponse.Success) {
                saveFilterObj = response.data as SaveFilterObj
                FilterCache.put(saveFilterObj, FilterCache.keyFor(moduleType))
                if (moduleType == ModuleType.Equipment) {
                    if (saveFilterObj.statuses.isNullOrEmpty()) {
                        saveFilterObj.statuses = arrayOf(PriorityCompanion.ACTIVE.write()).toCollection(ArrayList())
                    }
                }
                // LiveData.value returns the last value set; a postValue that is still pending is
                // not visible yet.
                val previous = filterState.value
                if (previous != null) {
                    // When earlier state exists, these overwrite the freshly loaded values,
                    // including the Equipment ACTIVE default set just above; unlike loadFilter, no
                    // data reload follows.
                    saveFilterObj.statuses = previous.statuses
                    saveFilterObj.sortBy = previous.sortBy
                    saveFilterObj.sortOrder = previous.sortOrder
                }
                filterState.postValue(saveFilterObj)
            }
        }
    }

    /**
     * The parameter shadows the moduleType property; only AssetTypes returns ids, with null asset
     * ids turned into empty strings.
     */
    override fun getIds(moduleType: FilterItemType): List<String>? {
        return when (moduleType) {
            FilterItemType.AssetTypes -> saveFilterObj.assetList?.map { it.assetId.orEmpty() }
            else -> null
        }
    }

    fun getModuleIds(): List<String>? {
        return saveFilterObj.assetList?.filterNotNull()?.map { it.categoryId.toString() }
    }

    override fun getCount(): Int = count

    /**
     * Both branches return the same LiveData, so every item type shares the asset-type groups.
     */
    override fun getItems(moduleType: FilterItemType): LiveData<List<ApiModuleKt>> = when (moduleType) {
        FilterItemType.AssetTypes -> apiModulesFlow
        else -> apiModulesFlow
    }

    /**
     * Falls back to the saved asset list when no list is given; null asset ids are skipped, and an
     * empty list is posted when both lists are null.
     */
    fun selectedAnyAssets(it: List<FilterEquipmentAssetObj>? = null) {
        val list = it ?: saveFilterObj.assetList
        statusesFlow.postValue(list?.mapNotNull { asset -> asset.assetId } ?: emptyList())
    }

    /**
     * Uses value= instead of postValue, so it must be called on the main thread; types other than
     * AssetTypes are ignored.
     */
    override fun retainMoveFile(it: FilterItemType, list: List<SortOrder>) {
        when (it) {
            FilterItemType.AssetTypes -> {
                sortOrdersFlow.value = list
            }

            else -> {
            }
        }
    }

    /**
     * Replaces all statuses with the single given one and reloads; when statuses is null the
     * filter stays unchanged but loadData still runs.
     */
    fun checkStatusFilesExist(it: String) {
        saveFilterObj.statuses?.apply {
            clear()
            add(it)
        }
        loadData()
    }

    /**
     * Passes null to getPriorityCompanion when no status is set.
     */
    fun getStatusName(): PriorityCompanion {
        return PriorityCompanion.getPriorityCompanion(saveFilterObj.statuses?.firstOrNull())
    }

    /**
     * Flattens the groups into assets tagged with their group's id; a group "c1" with items
     * ["a","b"] becomes (a,c1) and (b,c1). It is not persisted until saveFilterData runs.
     */
    fun retainCopyFile(it: List<SortOrder>) {
        val filterEquipmentAssets = mutableListOf<FilterEquipmentAssetObj>()
        it.forEach { sortOrders ->
            sortOrders.items?.forEach {
                val asset = FilterEquipmentAssetObj().apply {
                    assetId = it
                    categoryId = sortOrders.id
                }
                filterEquipmentAssets.add(asset)
            }
        }

        saveFilterObj.assetList = filterEquipmentAssets
    }

    /**
     * Resets the filter to the module's defaults. Equipment gets the default priority status, no
     * assets and cleared sort orders. Other modules get the fixed default statuses and the current
     * user as assignee.
     */
    fun setStatusesList() {
        when (moduleType) {
            ModuleType.Equipment -> {
                AuthImpersonateUseCase.read()
                saveFilterObj.statuses = arrayOf(PriorityCompanion.getDefault().write()).toCollection(ArrayList())
                saveFilterObj.assetList = arrayListOf()
                sortOrdersFlow.postValue(emptyList())
            }

            else -> {
                // Emptied first so that setDefaultStatuses always fills the list here, since this
                // branch is never Equipment.
                saveFilterObj.statuses = arrayOf<String>().toCollection(ArrayList())
                setDefaultStatuses()
                saveFilterObj.filterAssigneeList = arrayOf(
                    FilterPersonAssigneeObj().apply {
                        personAssigneeId = currentUser.id
                        name = currentUser.name
                        filterTypeName = "PERSON_ASSIGNEE"
                    }
                ).toCollection(ArrayList())
            }
        }
    }

    private fun setDefaultStatuses() {
        val statuses = saveFilterObj.statuses

        // Fills only a null or empty list, so any statuses already chosen survive.
        if (statuses.isNullOrEmpty() && moduleType != ModuleType.Equipment) {
            saveFilterObj.statuses = arrayOf("new", "open", "onhold")
                .toCollection(ArrayList())
        }
    }

    companion object {
        @JvmStatic
        fun getAssetTypeName(id: String?, list: List<AssetType>): String? {
            // Returns the name of the first type whose id equals the given id, or null when none
            // does.
            return list.firstOrNull { it.id == id }?.name
        }
    }
}
