/*
 * Registers four issue-type use cases in a Koin module, each as a single shared instance built on
 * first request and reachable under both its implementation class and the interface named after
 * bind. Each constructor argument is taken from the same container with get, so every requested
 * type must be registered by a module loaded alongside this one, or resolution fails when that use
 * case is first requested.
 */
package com.branedex.kmm.core.di.issuetypes

import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeDetailUseCase
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeDetailUseCaseImpl
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeListUseCase
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCase
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCaseImpl
import com.branedex.kmm.core.domain.usecase.issuetype.LoadIssueTypesUseCase
import com.branedex.kmm.core.domain.usecase.issuetype.LoadIssueTypesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepository
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepositoryImpl
import com.branedex.kmm.data.issuetype.IssueTypeDetailsRepositoryImpl
import com.branedex.kmm.data.issuetype.IssueTypeSearchRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val issueTypeUseCaseModule = module {
    // Every argument here is requested by a concrete implementation class, so those classes must
    // be registered under that class; a definition declared only under its interface would not
    // match.
    single {
        LoadIssueTypesUseCaseImpl(
            getCurrentUserConnectivityProfile = get<GetUserConnectivityProfileImpl>(),
            getCurrentUserUseCase = get<GetCurrentUserUseCaseImpl>(),
            buildingRepository = get<BuildingRepositoryImpl>(),
            getFavBuildingSkipUseCase = get<GetFavBuildingSkipUseCaseImpl>(),
            issueTypeRepository = get<IssueTypeCategoryRepositoryImpl>()
        )
    } bind LoadIssueTypesUseCase::class

    // Both dependencies are looked up by interface, so any definition bound to those interfaces
    // satisfies them.
    single {
        GetIssueTypeListUseCaseImpl(
            getCurrentUserConnectivityProfile = get<GetUserConnectivityProfile>(),
            issueTypeRepository = get<IssueTypeCategoryRepository>()
        )
    } bind GetIssueTypeListUseCase::class

    // Lookups are mixed here: the connectivity profile is found by its interface, and the
    // repository by its implementation class.
    single {
        GetIssueTypeDetailUseCaseImpl(
            getUserConnectivityProfile = get<GetUserConnectivityProfile>(),
            repository = get<IssueTypeDetailsRepositoryImpl>()
        )
    } bind GetIssueTypeDetailUseCase::class

    // The search repository is looked up by IssueTypeSearchRepository, so a definition keyed or
    // bound to that type must exist.
    single {
        GetIssueTypeSearchUseCaseImpl(
            getCurrentUserConnectivityProfile = get<GetUserConnectivityProfile>(),
            issueTypeRepository = get<IssueTypeSearchRepository>()
        )
    } bind GetIssueTypeSearchUseCase::class
}
