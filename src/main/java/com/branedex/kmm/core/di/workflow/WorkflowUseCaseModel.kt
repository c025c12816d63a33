/*
 * Defines, through Koin, the workflow use cases that fetch a workflow and update its status, each
 * built once and bound to its interface. Both constructors take GetUserConnectivityProfile and
 * WorkflowRepository from the container, so those must be defined in another loaded module.
 */
package com.branedex.kmm.core.di.workflow

import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workflow.GetWorkflowUseCase
import com.branedex.kmm.core.domain.usecase.workflow.GetWorkflowUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workflow.UpdateWorkflowStatusUseCase
import com.branedex.kmm.core.domain.usecase.workflow.UpdateWorkflowStatusUseCaseImpl
import com.branedex.kmm.data.workflow.WorkflowRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val workflowUseCaseModule : Module = module() {
    single {
        GetWorkflowUseCaseImpl(get<GetUserConnectivityProfile>(), get<WorkflowRepository>())
    } bind GetWorkflowUseCase::class

    single {
        UpdateWorkflowStatusUseCaseImpl(get<GetUserConnectivityProfile>(), get<WorkflowRepository>())
    } bind UpdateWorkflowStatusUseCase::class
}
