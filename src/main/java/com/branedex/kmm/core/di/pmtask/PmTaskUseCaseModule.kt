/*
 * Registers every PM task use case as a Koin singleton and binds each one to its use case
 * interface, so callers can inject the interface. Each definition pulls its collaborators from the
 * container with get(). Most take the user connectivity profile and the PM task repository. Some
 * also take the current user use case.
 */
package com.branedex.kmm.core.di.pmtask

import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.CountPmTasksUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.CountPmTasksUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.DeletePmTaskListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.DeletePmTaskListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskStepUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskStepUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.LoadPmTasksUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.LoadPmTasksUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PatchIndividualStepUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.PatchIndividualStepUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PatchPmStepUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.PatchPmStepUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PmTaskDetailsUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.PmTaskDetailsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.UpdatePmTaskUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.UpdatePmTaskUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.data.pmtask.PMTaskRepositoryImpl

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each single is created lazily on first request and then shared, so the order of definitions here
 * does not matter. With bind, the one instance answers requests for both the Impl class and the
 * interface.
 */
val pmTaskUseCaseModule = module {
  single {
      // These lookups ask for concrete Impl classes rather than interfaces. Each of those classes
      // must be resolvable by its own type in some loaded module, or the first injection of
      // LoadPmTasksUseCase fails at runtime.
      LoadPmTasksUseCaseImpl(get<GetUserConnectivityProfileImpl>(), get<PMTaskRepositoryImpl>(), get<GetCurrentUserUseCaseImpl>(), get<BuildingRepositoryImpl>(), get<GetFavBuildingSkipUseCaseImpl>())
  } bind LoadPmTasksUseCase::class
   single {
     // Lookups here go by interface, so whichever implementation is bound to that interface is
     // injected.
     GetPmTaskListUseCaseImpl(get<GetUserConnectivityProfile>(), get<PMTaskRepository>(), get<GetCurrentUserUseCase>())
   } bind GetPmTaskListUseCase::class

   single {
    PmTaskDetailsUseCaseImpl(get<GetUserConnectivityProfile>(), get<PMTaskRepository>())
  } bind PmTaskDetailsUseCase::class

  single {
    UpdatePmTaskUseCaseImpl(get<GetUserConnectivityProfile>(), get<GetCurrentUserUseCase>(), get<PMTaskRepository>())
  } bind UpdatePmTaskUseCase::class

  single {
    GetPmTaskStepUseCaseImpl(get<GetUserConnectivityProfile>(), get<PMTaskRepository>())
  } bind GetPmTaskStepUseCase::class

  single {
    PatchPmStepUseCaseImpl(get<GetUserConnectivityProfile>(), get<PMTaskRepository>())
  } bind PatchPmStepUseCase::class

  single {
    PatchIndividualStepUseCaseImpl(get<GetUserConnectivityProfile>(), get<PMTaskRepository>())
  } bind PatchIndividualStepUseCase::class

  single {
    CountPmTasksUseCaseImpl(get<GetUserConnectivityProfile>(), get<PMTaskRepository>())
  } bind CountPmTasksUseCase::class

  // Deleting the task list needs only the repository, with no connectivity or user lookup.
  single { DeletePmTaskListUseCaseImpl(get<PMTaskRepository>()) } bind DeletePmTaskListUseCase::class
}
