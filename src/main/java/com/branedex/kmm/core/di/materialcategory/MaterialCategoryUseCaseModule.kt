/*
 * Registers the two material-category use cases with Koin, each as one shared instance bound to
 * its interface; every constructor argument is resolved by type through get() from definitions
 * elsewhere in the Koin graph.
 */
package com.branedex.kmm.core.di.materialcategory

import com.branedex.kmm.core.domain.usecase.materialcategory.GetMaterialCategoryUseCase
import com.branedex.kmm.core.domain.usecase.materialcategory.GetMaterialCategoryUseCaseImpl
import com.branedex.kmm.core.domain.usecase.materialcategory.LoadMaterialCategoriesUseCase
import com.branedex.kmm.core.domain.usecase.materialcategory.LoadMaterialCategoriesUseCaseImpl

import org.koin.dsl.bind
import org.koin.dsl.module

val materialCategoryUseCaseModule= module {
    single {
        GetMaterialCategoryUseCaseImpl(
            getCurrentUserConnectivityProfile = get(),
            materialCategoryRepository = get()
        )
    } bind GetMaterialCategoryUseCase::class

    // Without the bind below, lookups by LoadMaterialCategoriesUseCase would fail, since only the
    // Impl type would be registered.
    single {
        LoadMaterialCategoriesUseCaseImpl(
            getCurrentUserConnectivityProfile = get(),
            materialCategoryRepositoryImpl = get(),
            getCurrentUserUseCase = get(),
            buildingRepository = get(),
            getFavBuildingSkipUseCase = get()
        )
    } bind LoadMaterialCategoriesUseCase::class
}
