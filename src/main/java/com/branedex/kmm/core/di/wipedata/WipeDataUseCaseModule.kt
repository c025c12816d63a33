/*
 * Registers, through Koin, one WipeStaleDataUseCaseImpl built from six list-deletion use cases and
 * exposes it under the WipeStaleDataUseCase interface. Each deletion use case is resolved from the
 * container, so each must be defined in another loaded module, or resolving the wipe use case
 * fails.
 */
package com.branedex.kmm.core.di.wipedata

import com.branedex.kmm.core.domain.usecase.equipment.DeleteEquipmentListUseCase
import com.branedex.kmm.core.domain.usecase.inspection.DeleteInspectionsListUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.DeleteLaborRateListUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.DeleteMaterialTemplateListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.DeletePmTaskListUseCase
import com.branedex.kmm.core.domain.usecase.wipedata.WipeStaleDataUseCase
import com.branedex.kmm.core.domain.usecase.wipedata.WipeStaleDataUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderListUseCase
import org.koin.dsl.bind
import org.koin.dsl.module

val wipeDataUseCaseModule = module {
    // Built on first request and reused after that; bind lets callers inject the interface type.
    single {
        WipeStaleDataUseCaseImpl(
                get<DeleteWorkOrderListUseCase>(),
                get<DeletePmTaskListUseCase>(),
                get<DeleteInspectionsListUseCase>(),
                get<DeleteEquipmentListUseCase>(),
                get<DeleteLaborRateListUseCase>(),
                get<DeleteMaterialTemplateListUseCase>())
    } bind WipeStaleDataUseCase::class
}
