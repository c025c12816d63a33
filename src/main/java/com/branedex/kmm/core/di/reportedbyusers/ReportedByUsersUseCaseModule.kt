/*
 * Registers ReportedByUseCaseImpl in Koin as one shared instance, built from the
 * connectivity-profile use case and the reported-users repository.
 */
package com.branedex.kmm.core.di.reportedbyusers

import com.branedex.kmm.core.domain.usecase.reportedbyuser.ReportedByUseCase
import com.branedex.kmm.core.domain.usecase.reportedbyuser.ReportedByUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.reportedusers.ReportedUsersRepository

import org.koin.dsl.bind
import org.koin.dsl.module

val reportedByUsersUseCaseModule = module {
    single {
        // Callers ask for ReportedByUseCase and receive this same single instance.
        ReportedByUseCaseImpl(get<GetUserConnectivityProfile>(), get<ReportedUsersRepository>())
    } bind ReportedByUseCase::class
}
