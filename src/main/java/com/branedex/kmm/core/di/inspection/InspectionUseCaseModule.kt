/*
 * Registers the inspection use cases with Koin so that callers can obtain each one by its
 * interface. Each single block builds its implementation from dependencies found in the same
 * container, and the bind clause adds the interface as a second type to look it up by. The
 * repositories, user lookups and connectivity profile all come from other modules, so this module
 * works only when those modules are loaded into the same Koin application. Order inside the block
 * does not matter, because each instance is built when it is first requested.
 */
package com.branedex.kmm.core.di.inspection

import com.branedex.kmm.core.domain.usecase.attachment.GetInspAttachmentListUseCase
import com.branedex.kmm.core.domain.usecase.attachment.GetInspAttachmentListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCase
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.CountInspectionsUseCase
import com.branedex.kmm.core.domain.usecase.inspection.CountInspectionsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.DeleteInspectionsListUseCase
import com.branedex.kmm.core.domain.usecase.inspection.DeleteInspectionsListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionDetailsUseCase
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionDetailsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCase
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionRequiredUseCase
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionRequiredUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.LoadInspectionsUseCase
import com.branedex.kmm.core.domain.usecase.inspection.LoadInspectionsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.GetInspSerdyFormUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.GetInspSerdyFormUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpdateInspectionAnswerUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpdateInspectionAnswerUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpsertInspectionQuestionNoteUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpsertInspectionQuestionNoteUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.data.inspection.InspectionRepositoryImpl

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each single definition gives one shared instance per Koin application. get<T>() finds T by its
 * exact registered type, so a request for an Impl class succeeds only if some module registers
 * that class itself or binds it. A type that cannot be found throws when the definition that asks
 * for it is first created.
 */
val inspectionUseCaseModule = module {
    // Takes five positional arguments, all requested by their concrete class, so their order must
    // match the constructor. Among them are the building repository and the favourite-building
    // skip setting.
    single {
        LoadInspectionsUseCaseImpl(
            get<GetUserConnectivityProfileImpl>(),
            get<InspectionRepositoryImpl>(),
            get<GetCurrentUserUseCaseImpl>(),
            get<BuildingRepositoryImpl>(),
            get<GetFavBuildingSkipUseCaseImpl>()
        )
    } bind LoadInspectionsUseCase::class
    // Unlike the loader above, this one asks for the connectivity profile and the repository by
    // interface, so it receives whatever implementation is bound to those interfaces.
    single {
        GetInspectionListUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<InspectionRepository>(),
            get<GetCurrentUserUseCaseImpl>()
        )
    } bind GetInspectionListUseCase::class
    single {
        UpsertInspectionQuestionNoteUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<InspectionRepository>(),
            get<GetCurrentUserUseCaseImpl>()
        )
    } bind UpsertInspectionQuestionNoteUseCase::class
    single {
        UpdateInspectionAnswerUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<InspectionRepository>(),
            get<GetCurrentUserUseCaseImpl>()
        )
    } bind UpdateInspectionAnswerUseCase::class
    single {
        GetInspSerdyFormUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<GetCurrentUserUseCase>(),
            get<InspectionRepository>()
        )
    } bind GetInspSerdyFormUseCase::class
    // Reads attachments through the attachment repository, not the inspection repository.
    single {
        GetInspAttachmentListUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<AttachmentRepository>()
        )
    } bind GetInspAttachmentListUseCase::class
    // Deletion goes through the inspection repository, while listing above uses the attachment
    // repository.
    single {
        DeleteInspAttachmentuseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<InspectionRepository>(),
            get<GetCurrentUserUseCaseImpl>()
        )
    } bind DeleteInspAttachmentuseCase::class
    single {
        GetInspectionDetailsUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<InspectionRepository>()
        )
    } bind GetInspectionDetailsUseCase::class
    single {
        CountInspectionsUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<InspectionRepository>()
        )
    } bind CountInspectionsUseCase::class
    // Built with no arguments, so it needs nothing from the container.
    single { GetInspectionRequiredUseCaseImpl() } bind GetInspectionRequiredUseCase::class
    // Takes only the repository. No connectivity profile or current user is injected.
    single {
        DeleteInspectionsListUseCaseImpl(get<InspectionRepository>())
    } bind DeleteInspectionsListUseCase::class
}
