/*
 * Registers the org-tenant list and search use cases in Koin as singletons, each built from the
 * connectivity-profile use case and a repository resolved from the container.
 */
package com.branedex.kmm.core.di.orgtenant

import com.branedex.kmm.core.domain.usecase.orgtenant.GetOrgTenantSearchUseCase
import com.branedex.kmm.core.domain.usecase.orgtenant.GetOrgTenantSearchUseCaseImpl
import com.branedex.kmm.core.domain.usecase.orgtenant.OrgTenantListUseCase
import com.branedex.kmm.core.domain.usecase.orgtenant.OrgTenantListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.orgtenant.OrgTenantRepositoryImpl
import com.branedex.kmm.data.orgtenant.OrgTenantSearchRepository

import org.koin.dsl.bind
import org.koin.dsl.module

val orgTenantUseCaseModule = module {
    single {
        // The repository is resolved by its concrete class, so OrgTenantRepositoryImpl itself must
        // be declared in a loaded module or this lookup fails at first use.
        OrgTenantListUseCaseImpl(get<GetUserConnectivityProfile>(), get<OrgTenantRepositoryImpl>())
    } bind OrgTenantListUseCase::class
    single {
        GetOrgTenantSearchUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<OrgTenantSearchRepository>()
        )
    } bind GetOrgTenantSearchUseCase::class

}
