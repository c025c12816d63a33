/*
 * Registers one Koin singleton that builds AllAssigneesUseCaseImpl from the container's
 * AllAssigneesRepository and GetUserConnectivityProfile and exposes it under the
 * AllAssigneesUseCase interface.
 */
package com.branedex.kmm.core.di.allassignees

import com.branedex.kmm.core.domain.usecase.allassignees.AllAssigneesUseCase
import com.branedex.kmm.core.domain.usecase.allassignees.AllAssigneesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.assignee.AllAssigneesRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val allAssigneesUseCaseModule: Module =
    module {
      // Both dependencies must be registered in a loaded module, or the lookup fails when the use
      // case is first requested.
      single {
        AllAssigneesUseCaseImpl(get<AllAssigneesRepository>(), get<GetUserConnectivityProfile>())
      } bind AllAssigneesUseCase::class
    }
