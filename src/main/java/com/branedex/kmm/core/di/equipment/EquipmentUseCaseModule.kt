/*
 * Registers the equipment use cases, plus the reading use case, in a Koin module so that callers
 * can resolve each one by its interface. Every entry is a single definition. The container builds
 * one instance on first request and returns that same instance to every later request. Each
 * factory lambda gets its collaborators with get, so the repositories, DAOs, connectivity profile
 * and user use cases must be defined in modules loaded into the same container. If one of them is
 * missing, resolving the use case that needs it throws.
 */
package com.branedex.kmm.core.di.equipment

import com.branedex.kmm.cache.realm.dao.inspection.InspectionDao
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDao
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.AddBarCodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.AddBarcodeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.CountEquipmentsUseCase
import com.branedex.kmm.core.domain.usecase.equipment.CountEquipmentsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.CreateEquipmentUseCase
import com.branedex.kmm.core.domain.usecase.equipment.CreateEquipmentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.DeleteBarcodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.DeleteBarcodeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.DeleteEquipmentListUseCase
import com.branedex.kmm.core.domain.usecase.equipment.DeleteEquipmentListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentDetailsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCase
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentServiceHistoryUseCase
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentServiceHistoryUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentWithBarcodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentWithBarcodeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentsDetailsUseCase
import com.branedex.kmm.core.domain.usecase.equipment.LoadEquipmentsUseCase
import com.branedex.kmm.core.domain.usecase.equipment.LoadEquipmentsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.SearchEquipmentUseCase
import com.branedex.kmm.core.domain.usecase.equipment.SearchEquipmentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.data.equipment.EquipmentRepositoryImpl
import com.branedex.kmm.data.reading.ReadingRepository
import com.branedex.kmm.data.reading.ReadingUseCase
import com.branedex.kmm.data.reading.ReadingUseCaseImpl
import com.branedex.kmm.data.servicehistory.ServiceHistoryRepo
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module has no effect until it is passed to startKoin or loadKoinModules. The get calls run
 * inside the lambdas when an instance is created, so the order in which modules are loaded does
 * not matter as long as all are loaded before the first lookup.
 */
val equipmentUseCaseModule = module {

  single {
    // Unlike most entries here, this one requests concrete Impl classes rather than interfaces.
    // Each of those classes must therefore be registered under its own type, because a definition
    // bound only to an interface would make these get calls throw.
    LoadEquipmentsUseCaseImpl(
      profile = get<GetUserConnectivityProfileImpl>(),
      equipmentRepository = get<EquipmentRepositoryImpl>(),
      currentUser = get<GetCurrentUserUseCaseImpl>(),
      buildingRepository = get<BuildingRepositoryImpl>(),
      getFavBuildingSkipUseCase = get<GetFavBuildingSkipUseCaseImpl>(),
      workorderDao = get<WorkOrderDao>(),
      pmTaskDao = get<PmTaskDao>(),
      inspectionDao = get<InspectionDao>()
    )
  } bind LoadEquipmentsUseCase::class

  // The bind clause adds GetEquipmentListUseCase as a second type for the same singleton.
  // Requesting either the interface or the Impl class returns the one shared object.
  single {
    GetEquipmentListUseCaseImpl(
      getCurrentUserConnectivityProfile = get<GetUserConnectivityProfile>(),
      equipmentRepository = get<EquipmentRepository>()
    )
  } bind GetEquipmentListUseCase::class

  // The singleton is bound to GetEquipmentsDetailsUseCase, so consumers must request that exact
  // interface name.
  single {
    GetEquipmentDetailsUseCaseImpl(
      getUserConnectivityProfile = get<GetUserConnectivityProfile>(),
      repository = get<EquipmentRepository>()
    )
  } bind GetEquipmentsDetailsUseCase::class

  single {
    GetEquipmentServiceHistoryUseCaseImpl(
      connectivityProfile = get<GetUserConnectivityProfile>(),
      repo = get<ServiceHistoryRepo>()
    )
  } bind GetEquipmentServiceHistoryUseCase::class

  // The constructed class spells Barcode while the bound interface spells BarCode, and lookups
  // must use AddBarCodeUseCase.
  single {
    AddBarcodeUseCaseImpl(
      connectivityProfile = get<GetUserConnectivityProfile>(),
      equipmentRepository = get<EquipmentRepository>()
    )
  } bind AddBarCodeUseCase::class


  single {
    DeleteBarcodeUseCaseImpl(
      connectivityProfile = get<GetUserConnectivityProfile>(),
      equipmentRepository = get<EquipmentRepository>()
    )
  } bind DeleteBarcodeUseCase::class


  single {
    GetEquipmentWithBarcodeUseCaseImpl(
      getCurrentUserConnectivityProfile = get<GetUserConnectivityProfile>(),
      equipmentRepository = get<EquipmentRepository>()
    )
  } bind GetEquipmentWithBarcodeUseCase::class


  // The repository is requested as EquipmentRepositoryImpl. It is the same object the other
  // entries receive through EquipmentRepository only if the Impl definition is also bound to that
  // interface.
  single {
    CreateEquipmentUseCaseImpl(
      getUserConnectivityProfile = get<GetUserConnectivityProfile>(),
      repo = get<EquipmentRepositoryImpl>(),
      analyticsEventsRepo = get<AnalyticsEventsRepo>()
    )
  } bind CreateEquipmentUseCase::class

  single {
    SearchEquipmentUseCaseImpl(
      getCurrentUserConnectivityProfile = get<GetUserConnectivityProfile>(),
      equipmentRepository = get<EquipmentRepository>()
    )
  } bind SearchEquipmentUseCase::class

  single {
    CountEquipmentsUseCaseImpl(
      getCurrentUserConnectivityProfile = get<GetUserConnectivityProfile>(),
      repo = get<EquipmentRepository>()
    )
  } bind CountEquipmentsUseCase::class

  // This is the only entry built without a connectivity profile; the repository is its sole
  // dependency.
  single {
    DeleteEquipmentListUseCaseImpl(
      equipmentRepository = get<EquipmentRepository>()
    )
  } bind DeleteEquipmentListUseCase::class

  // ReadingUseCase belongs to the data package but is registered here, so resolving it requires
  // this module to be loaded.
  single {
    ReadingUseCaseImpl(
      connectivityProfile = get<GetUserConnectivityProfile>(),
      readingRepository = get<ReadingRepository>()
    )
  } bind ReadingUseCase::class

}
