/*
 * Registers three Koin singletons that count work orders, list all tasks and count all tasks, each
 * built from dependencies the container resolves and reachable through the interface named after
 * bind. Singletons are created lazily on first request, so the declaration order inside the module
 * does not matter.
 */
package com.branedex.kmm.core.di.alltasks

import com.branedex.kmm.core.domain.usecase.alltasks.CountAllTaskUseCase
import com.branedex.kmm.core.domain.usecase.alltasks.CountAllTaskUseCaseImpl
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCase
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workorder.CountWorkOrdersUseCase
import com.branedex.kmm.core.domain.usecase.workorder.CountWorkOrdersUseCaseImpl
import com.branedex.kmm.data.alltasks.AllTaskRepository
import com.branedex.kmm.data.alltasks.AllTaskRepositoryImpl
import com.branedex.kmm.data.workorder.WorkOrderRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val allTasksUseCaseModule: Module =
    module {
      single {
        CountWorkOrdersUseCaseImpl(get<GetUserConnectivityProfile>(), get<WorkOrderRepository>())
      } bind CountWorkOrdersUseCase::class
      single {
        GetAllTasksUseCaseImpl(
          get<GetUserConnectivityProfile>(),
          get<GetCurrentUserUseCase>(),
          get<AllTaskRepositoryImpl>()
        )
      } bind GetAllTasksUseCase::class
      single {
        CountAllTaskUseCaseImpl(get<GetUserConnectivityProfile>(), get<AllTaskRepository>())
      } bind CountAllTaskUseCase::class
    }
