/*
 * Wires the work-order use cases to the repositories, connectivity profile, current-user lookup
 * and analytics they call, as one Koin module. Each single block is lazy: Koin builds it on first
 * request and keeps that one instance for the container's lifetime, so every consumer shares it
 * whether it asks by implementation or by interface. Dependencies are fetched with get<T>() only
 * at build time. If a requested type has no definition in the loaded modules, Koin fails when the
 * use case is first resolved, not when the module is loaded.
 */
package com.branedex.kmm.core.di.workorder

import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.domain.usecase.woassignee.WOUpdateAssigneeUseCase
import com.branedex.kmm.core.domain.usecase.woassignee.WOUpdateAssigneeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.AddWorkOrderUseCase
import com.branedex.kmm.core.domain.usecase.workorder.AddWorkOrderUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.CountWorkOrdersUseCase
import com.branedex.kmm.core.domain.usecase.workorder.CountWorkOrdersUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderEquipmentUseCase
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderEquipmentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderListUseCase
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.ExtractWorkOrderDataUseCase
import com.branedex.kmm.core.domain.usecase.workorder.ExtractWorkOrderDataUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.GetPmTaskWorkOrderUseCase
import com.branedex.kmm.core.domain.usecase.workorder.GetPmTaskWorkOrderUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.LoadWorkOrdersUseCase
import com.branedex.kmm.core.domain.usecase.workorder.LoadWorkOrdersUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.UpdateNteLimitUseCase
import com.branedex.kmm.core.domain.usecase.workorder.UpdateNteLimitUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderAcknowledgeUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderAcknowledgeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderArriveAtUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderArriveUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderDetailsUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderDetailsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderUpdateUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderUpdateUseCaseImpl
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.data.workorder.WorkOrderRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

// Each use case is registered under its implementation type and additionally bound to its interface.
val woUseCaseModule = module {
    // The connectivity profile, repository, building repository and favourite-building-skip use
    // case are requested by concrete Impl type here. Koin matches the requested type exactly or
    // through bind, so each of these needs a definition declared or bound under that concrete
    // class. A definition registered only under its interface would not satisfy these lookups.
    single {
        LoadWorkOrdersUseCaseImpl(
            get<GetUserConnectivityProfileImpl>(),
            get<WorkOrderRepositoryImpl>(),
            get<GetCurrentUserUseCase>(),
            get<BuildingRepositoryImpl>(),
            get<GetFavBuildingSkipUseCaseImpl>()
        )
    } bind LoadWorkOrdersUseCase::class
    // The connectivity profile and repository are requested by interface here, which is a
    // different lookup key from the Impl requests above. Both keys give one shared instance only
    // if those types' own definitions are bound to both.
    single {
        CountWorkOrdersUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<WorkOrderRepository>(),
        )
    } bind CountWorkOrdersUseCase::class
    // Arguments are positional and follow each constructor's parameter order. This one takes the
    // current user before the connectivity profile, while WOUpdateAssigneeUseCaseImpl takes them
    // the other way round. Explicit get<T>() types make a swap a compile error only while the
    // swapped parameters have different types.
    single {
        AddWorkOrderUseCaseImpl(
            get<GetCurrentUserUseCase>(),
            get<GetUserConnectivityProfile>(),
            get<WorkOrderRepository>(),
            get<AnalyticsEventsRepo>()
        )
    } bind AddWorkOrderUseCase::class
    // This is the only registration in the module that also receives EquipmentRepository.
    single {
        WorkOrderUpdateUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<GetCurrentUserUseCase>(),
            get<WorkOrderRepository>(),
            get<AnalyticsEventsRepo>(),
            get<EquipmentRepository>(),
        )
    } bind WorkOrderUpdateUseCase::class
    single {
        WOUpdateAssigneeUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<GetCurrentUserUseCase>(),
            get<WorkOrderRepository>(),
            get<AnalyticsEventsRepo>()
        )
    } bind WOUpdateAssigneeUseCase::class
    single {
        GetWorkOrderListUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<WorkOrderRepository>(),
            get<GetCurrentUserUseCase>()
        )
    } bind GetWorkOrderListUseCase::class

    single {
        DeleteWorkOrderEquipmentUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<WorkOrderRepository>()
        )
    } bind DeleteWorkOrderEquipmentUseCase::class
    single {
        WorkOrderArriveUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<GetCurrentUserUseCase>(),
            get<WorkOrderRepository>()
        )
    } bind WorkOrderArriveAtUseCase::class
    single {
        WorkOrderAcknowledgeUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<GetCurrentUserUseCase>(),
            get<WorkOrderRepository>()
        )
    } bind WorkOrderAcknowledgeUseCase::class
    // As with LoadWorkOrdersUseCaseImpl, the repository is requested by its concrete type, so it
    // depends on a definition reachable under WorkOrderRepositoryImpl.
    single {
        GetPmTaskWorkOrderUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<WorkOrderRepositoryImpl>()
        )
    } bind GetPmTaskWorkOrderUseCase::class
    single {
        WorkOrderDetailsUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<WorkOrderRepository>()
        )
    } bind WorkOrderDetailsUseCase::class
    single {
        UpdateNteLimitUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<GetCurrentUserUseCase>(),
            get<WorkOrderRepository>()
        )
    } bind UpdateNteLimitUseCase::class
    // This is the only use case here built from the repository alone, with no connectivity profile
    // or current-user lookup.
    single {
        DeleteWorkOrderListUseCaseImpl(
            get<WorkOrderRepository>()
        )
    } bind DeleteWorkOrderListUseCase::class

    // The repository comes before the connectivity profile here, the reverse of the other
    // registrations, to match this constructor's parameter order.
    single {
        ExtractWorkOrderDataUseCaseImpl(
            get<WorkOrderRepository>(),
            get<GetUserConnectivityProfile>()
        )
    } bind ExtractWorkOrderDataUseCase::class
}
