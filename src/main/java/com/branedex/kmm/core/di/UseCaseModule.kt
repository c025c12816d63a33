package com.branedex.kmm.core.di

import com.branedex.kmm.core.di.allassignees.allAssigneesUseCaseModule
import com.branedex.kmm.core.di.alltasks.allTasksUseCaseModule
import com.branedex.kmm.core.di.asset.assetUseCaseModule
import com.branedex.kmm.core.di.attachments.attachmentUseCaseModule
import com.branedex.kmm.core.di.billto.billToUseCaseModule
import com.branedex.kmm.core.di.building.buildingUseCaseModule
import com.branedex.kmm.core.di.buildingcounts.buildingCountsUseCaseModule
import com.branedex.kmm.core.di.buildinggroup.buildingGroupUseCaseModule
import com.branedex.kmm.core.di.buildingobject.buildingObjectUseCaseModule
import com.branedex.kmm.core.di.comment.commentUseCaseModule
import com.branedex.kmm.core.di.equipment.equipmentUseCaseModule
import com.branedex.kmm.core.di.filterusecasemodule.filterUseCaseModule
import com.branedex.kmm.core.di.floor.floorUseCaseModule
import com.branedex.kmm.core.di.inspection.inspectionUseCaseModule
import com.branedex.kmm.core.di.issuetypes.issueTypeUseCaseModule
import com.branedex.kmm.core.di.labor.laborUseCaseModule
import com.branedex.kmm.core.di.laborrate.laborRateUseCaseModule
import com.branedex.kmm.core.di.loader.loaderUseCaseModule
import com.branedex.kmm.core.di.log.logUseCaseModule
import com.branedex.kmm.core.di.markuplocation.markupLocationUseCaseModule
import com.branedex.kmm.core.di.material.materialUseCaseModule
import com.branedex.kmm.core.di.materialcategory.materialCategoryUseCaseModule
import com.branedex.kmm.core.di.materialtemplate.materialTemplateUseCaseModule
import com.branedex.kmm.core.di.message.messageUseCaseModule
import com.branedex.kmm.core.di.messageaudience.messageAudienceUseCaseModule
import com.branedex.kmm.core.di.mobileAssignees.mobileAssigneesUseCaseModule
import com.branedex.kmm.core.di.offline.offlineSyncUseCaseModule
import com.branedex.kmm.core.di.orgtenant.orgTenantUseCaseModule
import com.branedex.kmm.core.di.pmtask.pmTaskUseCaseModule
import com.branedex.kmm.core.di.reportedbyusers.reportedByUsersUseCaseModule
import com.branedex.kmm.core.di.serdyForm.serdyFormUseCaseModule
import com.branedex.kmm.core.di.spaces.spaceUseCaseModule
import com.branedex.kmm.core.di.syncusecase.syncUSeCaseModule
import com.branedex.kmm.core.di.task.taskUseCaseModule
import com.branedex.kmm.core.di.user.userUseCaseModule
import com.branedex.kmm.core.di.wipedata.wipeDataUseCaseModule
import com.branedex.kmm.core.di.workflow.workflowUseCaseModule
import com.branedex.kmm.core.di.workorder.woUseCaseModule
import com.branedex.kmm.core.domain.usecase.initialloader.LoadDataUseCase
import com.branedex.kmm.core.domain.usecase.initialloader.LoadDataUseCaseImpl

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Aggregates every use case module, so loading this one value into Koin also registers all the
 * included definitions.
 */
val useCaseModule =
    module {
        // Definitions are looked up only when an instance is requested, so this list does not need
        // to follow dependency order between the included modules.
        includes(logUseCaseModule)
        includes(offlineSyncUseCaseModule)
        includes(userUseCaseModule)
        includes(buildingUseCaseModule)
        includes(buildingGroupUseCaseModule)
        includes(buildingObjectUseCaseModule)
        includes(woUseCaseModule)
        includes(commentUseCaseModule)
        includes(assetUseCaseModule)
        includes(attachmentUseCaseModule)
        includes(issueTypeUseCaseModule)
        includes(equipmentUseCaseModule)
        includes(laborUseCaseModule)
        includes(laborRateUseCaseModule)
        includes(markupLocationUseCaseModule)
        includes(materialUseCaseModule)
        includes(inspectionUseCaseModule)
        includes(pmTaskUseCaseModule)
        includes(spaceUseCaseModule)
        includes(serdyFormUseCaseModule)
        includes(mobileAssigneesUseCaseModule)
        includes(allAssigneesUseCaseModule)
        includes(materialCategoryUseCaseModule)
        includes(materialTemplateUseCaseModule)
        includes(buildingCountsUseCaseModule)
        includes(filterUseCaseModule)
        includes(syncUSeCaseModule)
        includes(orgTenantUseCaseModule)
        includes(reportedByUsersUseCaseModule)
        includes(messageUseCaseModule)
        includes(messageAudienceUseCaseModule)
        includes(taskUseCaseModule)
        includes(workflowUseCaseModule)
        includes(floorUseCaseModule)
        includes(loaderUseCaseModule)
        includes(billToUseCaseModule)
        includes(allTasksUseCaseModule)
        includes(wipeDataUseCaseModule)
        // One shared instance per Koin container. Each get() is resolved from the inferred
        // constructor parameter type, so every such type must be defined in an included module or
        // another loaded module. If one is missing, the failure surfaces at runtime on the first
        // request, not at compile time. Adding a constructor parameter without a default requires
        // a matching get() here. `bind` also registers this same instance under LoadDataUseCase,
        // so callers asking for the interface receive it. `logger` is passed by name after
        // the positional arguments, which lets the parameter left to its default be skipped.
        single {
            // The sixteenth constructor parameter keeps its default value.
            LoadDataUseCaseImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                logger = get(),
            )
        } bind LoadDataUseCase::class
    }
