/*
 * Registers four attachment use cases with Koin, so that each use-case interface resolves to one
 * shared implementation instance, built on first request.
 */
package com.branedex.kmm.core.di.attachments

import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.attachment.GetAttachmentDetailUseCase
import com.branedex.kmm.core.domain.usecase.attachment.GetAttachmentDetailUseCaseImpl
import com.branedex.kmm.core.domain.usecase.attachment.RenameAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.RenameAttachmentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.attachment.UpdateAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.UpdateAttachmentUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val attachmentUseCaseModule: Module = module {

    // Each get() resolves one constructor argument by its parameter type; a missing definition
    // fails when the use case is first requested, not when the module loads.
    single {
        AddAttachmentUseCaseImpl(get(),get(),get())
    } bind AddAttachmentUseCase::class

    single {
        GetAttachmentDetailUseCaseImpl(get(),get())
    } bind GetAttachmentDetailUseCase::class

    single {
        UpdateAttachmentUseCaseImpl(get(),get(),get())
    } bind UpdateAttachmentUseCase::class

    // bind makes the instance findable by interface as well as by implementation class.
    single {
        RenameAttachmentUseCaseImpl(get(),get(),get())
    } bind RenameAttachmentUseCase::class
}
