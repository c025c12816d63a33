/*
 * Loads the current user's work orders through the shared LoadPageableUseCase. That base class
 * receives the connectivity profile, the work-order and building repositories, the current-user
 * lookup and the favourite-building skip use case. invoke narrows the request to items assigned to
 * the current user before handing everything to the base invoke.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.workorder.WorkOrderRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

internal class LoadWorkOrdersUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    workOrderRepository: WorkOrderRepositoryImpl,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
) : LoadPageableUseCase<WorkOrder, WorkOrderParams>(
    getCurrentUserConnectivityProfile,
    workOrderRepository,
    getCurrentUserUseCase,
    buildingRepository,
    getFavBuildingSkipUseCase
), LoadWorkOrdersUseCase {
    override fun hasPermission(): Boolean = true
    override suspend operator fun invoke(
        params: WorkOrderParams,
        loaderConfig: LoaderConfig?,
        onLoaded: ((List<WorkOrder>) -> Unit)?,
        onPage: ((List<WorkOrder>, pageIndex: Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        with(params) {
            storeRule = StoreRule.ASSIGNED_TO
            // A user with a null id yields a list holding one empty string rather than an empty
            // list.
            assignedToStoreRule = listOf(getCurrentUserUseCase.invoke().id ?: "")
        }

        // This call must follow the with block, because the base receives the same mutated params
        // object. Any storeRule or assignedToStoreRule the caller set has already been overwritten
        // by this point.
        return super.invoke(params, loaderConfig, onLoaded, onPage, onError)
    }
}
