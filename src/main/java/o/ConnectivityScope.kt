/*
 * Builds list requests for work orders, PM tasks, inspections and equipment as cold flows that
 * each emit one use-case response. The three sort-driven methods share one path. They load the
 * saved Common filter and prepare it, then derive tags, statuses and due date through
 * FilterResaver. Next they map the filter into a params object, let WorkflowHelper add workflow
 * fields last, and call the matching use case. The by-id methods skip the filter entirely, while
 * equipment uses its own saved filter plus the current search and barcode text.
 */
package o

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCase
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the injected use cases; every method builds fresh params and reloads what it needs
 * each time a flow is collected.
 */
class ConnectivityScope(
    private val workOrderListUseCase: GetWorkOrderListUseCase,
    private val filterUseCase: GetFilterUseCase,
    private val pmTaskListUseCase: GetPmTaskListUseCase,
    private val inspectionListUseCase: GetInspectionListUseCase,
    private val equipmentListUseCase: GetEquipmentListUseCase,
) : ContainerIdScope {

    /**
     * Nothing runs until the flow is collected, and each collection reloads the saved filter, so a
     * filter saved in between is picked up.
     */
    override fun workOrdersBySort(
        sortParams: SortByCompanion,
        workflowType: Int,
    ): Flow<KmmDataResponse<MutableList<KmmDataObject>>> =
        flow {
            val filter = loadSaveFilter(ModuleType.Common)
            // Called before any field of filter is read below, so the resave step and the mappings
            // all see the prepared filter.
            FilterParamMapper.prepareFilter(filter)
            // The caller's sort choice enters here only, and reaches the request through the tags,
            // statuses and due date this returns.
            val resaveParam =
                FilterResaver
                    .buildFilterResaveParam(
                        filter,
                        sortParams.sortBy,
                        sortParams.sortOrder,
                    )
            val filterMap = resaveParam.tags
            val filtStatus = resaveParam.statuses
            val resavedSortBy = resaveParam.dueDate
            val param = WorkOrderParams()
            // Sort and order are taken from the saved filter's own fields, not from sortParams.
            param.sort = FilterParamMapper.sortBy(filter.sortBy)
            param.order = FilterParamMapper.sortOrderValue(filter.sortOrder)
            param.dueDate = resavedSortBy
            param.issueType = FilterParamMapper.issueTypeList(filter)
            param.priority = FilterParamMapper.priorityList(filter)
            param.orgCompanyIds = FilterParamMapper.allowedOrgCompanyIds(filter)
            // Runs after every other field is set, and receives the resaved statuses and tags
            // rather than the raw filter lists.
            WorkflowHelper.applyTo(
                param,
                filtStatus,
                filter,
                filterMap,
                workflowType,
            )
            // The flow emits exactly one value and then completes.
            emit(workOrderListUseCase(param))
        }

    /**
     * Same steps as workOrdersBySort with PmTaskParams and the PM task use case; the three sort
     * methods must be changed together to stay consistent.
     */
    override fun pmTasksBySort(
        sortParams: SortByCompanion,
        workflowType: Int,
    ): Flow<KmmDataResponse<MutableList<KmmDataObject>>> =
        flow {
            val filter = loadSaveFilter(ModuleType.Common)
            FilterParamMapper.prepareFilter(filter)
            val resaveParam =
                FilterResaver.buildFilterResaveParam(
                    filter,
                    sortParams.sortBy,
                    sortParams.sortOrder,
                )
            val filterMap = resaveParam.tags
            val filtStatus = resaveParam.statuses
            val resavedSortBy = resaveParam.dueDate
            val param = PmTaskParams()
            param.sort = FilterParamMapper.sortBy(filter.sortBy)
            param.order = FilterParamMapper.sortOrderValue(filter.sortOrder)
            param.dueDate = resavedSortBy
            param.issueType = FilterParamMapper.issueTypeList(filter)
            param.priority = FilterParamMapper.priorityList(filter)
            param.orgCompanyIds = FilterParamMapper.allowedOrgCompanyIds(filter)
            WorkflowHelper.applyTo(
                param,
                filtStatus,
                filter,
                filterMap,
                workflowType,
            )
            emit(pmTaskListUseCase(param))
        }

    /**
     * Same steps as workOrdersBySort with InspectionParams and the inspection use case.
     */
    override fun inspectionsBySort(
        sortParams: SortByCompanion,
        workflowType: Int,
    ): Flow<KmmDataResponse<MutableList<KmmDataObject>>> =
        flow {
            val filter = loadSaveFilter(ModuleType.Common)
            FilterParamMapper.prepareFilter(filter)
            val resaveParam =
                FilterResaver.buildFilterResaveParam(
                    filter,
                    sortParams.sortBy,
                    sortParams.sortOrder,
                )
            val filterMap = resaveParam.tags
            val filtStatus = resaveParam.statuses
            val resavedSortBy = resaveParam.dueDate
            val param = InspectionParams()
            param.sort = FilterParamMapper.sortBy(filter.sortBy)
            param.order = FilterParamMapper.sortOrderValue(filter.sortOrder)
            param.dueDate = resavedSortBy
            param.issueType = FilterParamMapper.issueTypeList(filter)
            param.priority = FilterParamMapper.priorityList(filter)
            param.orgCompanyIds = FilterParamMapper.allowedOrgCompanyIds(filter)
            WorkflowHelper.applyTo(
                param,
                filtStatus,
                filter,
                filterMap,
                workflowType,
            )
            emit(inspectionListUseCase(param))
        }

    /**
     * Bypasses the saved filter, so no sort, status or workflow fields are set; the response is
     * still a list.
     */
    override fun workOrderById(itemId: String): Flow<KmmDataResponse<MutableList<KmmDataObject>>> =
        flow {
            val param =
                WorkOrderParams().apply {
                    this.itemId = itemId
                    // Every by-id lookup asks for API version two and sets synced to true.
                    apiVersion = APIVersion.API_VERSION_TWO
                    synced = true
                }
            emit(workOrderListUseCase(param))
        }

    /**
     * Same as workOrderById with PmTaskParams and the PM task use case.
     */
    override fun pmTaskById(itemId: String): Flow<KmmDataResponse<MutableList<KmmDataObject>>> =
        flow {
            val param =
                PmTaskParams().apply {
                    this.itemId = itemId
                    apiVersion = APIVersion.API_VERSION_TWO
                    synced = true
                }
            emit(pmTaskListUseCase(param))
        }

    /**
     * Same as workOrderById with InspectionParams and the inspection use case.
     */
    override fun inspectionById(itemId: String): Flow<KmmDataResponse<MutableList<KmmDataObject>>> =
        flow {
            val param =
                InspectionParams().apply {
                    this.itemId = itemId
                    apiVersion = APIVersion.API_VERSION_TWO
                    synced = true
                }
            emit(inspectionListUseCase(param))
        }

    /**
     * Reads the Equipment saved filter, not Common, and takes tags straight from the caller
     * instead of from FilterResaver.
     */
    override fun equipmentsByTags(
        equipmentTags: List<String>,
        workflowType: Int,
    ): Flow<KmmDataResponse<MutableList<KmmDataObject>>> =
        flow {
            val filtObject = loadSaveFilter(ModuleType.Equipment)
            // Applied before statuses and other fields are read from the filter, so those reads
            // see the Equipment module settings.
            FilterParamMapper.applyModule(
                filtObject,
                ModuleType.Equipment,
            )
            // Statuses are mapped for the Equipment module from the filter's stored list; no
            // caller sort is involved.
            val filtStatus =
                CountWorkOrdersUseCaseImpl.statusesFor(
                    filtObject.statuses,
                    ModuleType.Equipment,
                )
            val equipmentParams = EquipmentParams()
            equipmentParams.sort = FilterParamMapper.sortBy(filtObject.sortBy)
            equipmentParams.order = FilterParamMapper.sortOrderValue(filtObject.sortOrder)
            equipmentParams.assetId = FilterParamMapper.equipmentAssetIds(filtObject)
            // Search text is set whenever it is non-null, so an empty string is still sent. The
            // value is read a second time for the assignment.
            if (SearchTextSource.searchText() != null) {
                equipmentParams.searchText = SearchTextSource.searchText()
            }
            // Barcode search needs a non-empty value, and it also turns on barCodeIncludeParam.
            // For example, "" leaves both fields at their defaults, while a scanned code sets
            // both.
            if (!SearchTextSource.barcodeText().isNullOrEmpty()) {
                equipmentParams.barcodeSearchText = SearchTextSource.barcodeText()
                equipmentParams.barCodeIncludeParam = true
            }
            // Runs last, as in the sort methods, so it sees the search and barcode fields already
            // in place.
            WorkflowHelper.applyTo(
                equipmentParams,
                filtStatus,
                filtObject,
                equipmentTags,
                workflowType,
            )
            emit(equipmentListUseCase(equipmentParams))
        }

    // Falls back to an empty filter when the saved filter can't be loaded.
    suspend fun loadSaveFilter(type: ModuleType): SaveFilterObj {
        // Only the module type is set, so the lookup is keyed by module alone.
        val params = FilterParams()
        params.moduleType = type
        // Any response other than Success yields a default SaveFilterObj. Callers therefore always
        // get a non-null filter, and the mappings then run on its default values.
        return when (val response = filterUseCase.getFilter(params)) {
            is KmmDataResponse.Success -> response.data
            else -> SaveFilterObj()
        }
    }
}
