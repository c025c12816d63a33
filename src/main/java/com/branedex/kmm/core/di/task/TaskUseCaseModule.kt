/*
 * Registers two root-scope Koin singletons through the internal definition API: a task-counting
 * use case and a task-list use case, both typed over Task<BusinessObject> and TaskParams. Each
 * follows the same chain. A builder lambda becomes a BeanDefinition, which is wrapped in a
 * SingleInstanceFactory, indexed under its implementation class, optionally queued for eager
 * creation and bound to its interface. Dependencies are resolved only when an instance is first
 * created, not when this module is declared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.branedex.kmm.core.di.task

import com.branedex.kmm.common.params.TaskParams
import com.branedex.kmm.core.domain.usecase.task.CountTasksPlusUseCase
import com.branedex.kmm.core.domain.usecase.task.CountTasksPlusUseCaseImpl
import com.branedex.kmm.core.domain.usecase.task.GetTaskListUseCase
import com.branedex.kmm.core.domain.usecase.task.GetTaskListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Task
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.data.inspection.InspectionRepositoryImpl
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.data.pmtask.PMTaskRepositoryImpl
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.data.workorder.WorkOrderRepositoryImpl
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.dsl.bind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.definition.KoinDefinition

val taskUseCaseModule: Module = module {

    // Counting needs the connectivity profile and four repositories, all looked up by their
    // interface types with no qualifier or parameters.
    val countTasksDefinition: Scope.(ParametersHolder) -> CountTasksPlusUseCaseImpl<Task<BusinessObject>, TaskParams<Task<BusinessObject>>> = {
        CountTasksPlusUseCaseImpl(
            getCurrentUserConnectivityProfile = get(GetUserConnectivityProfile::class, null, null),
            woRepo = get(WorkOrderRepository::class, null, null),
            pmTaskRepository = get(PMTaskRepository::class, null, null),
            insRepository = get(InspectionRepository::class, null, null),
            equipmentRepository = get(EquipmentRepository::class, null, null)
        )
    }
    val countTasksBeanDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        CountTasksPlusUseCaseImpl::class,
        null,
        countTasksDefinition,
        Kind.Singleton,
        emptyList()
    )
    // Singleton definition, registered and then bound to its use case interface
    val countTasksSingleFactory = SingleInstanceFactory(countTasksBeanDefinition)
    // KClass keys carry no type arguments, so this factory is found under the raw
    // CountTasksPlusUseCaseImpl class. A second parameterization of the same class would share
    // that key.
    val countTasksInstanceFactory: InstanceFactory<CountTasksPlusUseCaseImpl<Task<BusinessObject>, TaskParams<Task<BusinessObject>>>> =
        countTasksSingleFactory
    // Registers the factory under the implementation class key in this module's mappings.
    indexPrimaryType(countTasksInstanceFactory)
    // When set, the singleton is built as Koin starts, so a missing repository shows up then
    // rather than on first use.
    if (_createdAtStart) {
        prepareForCreationAtStart(countTasksSingleFactory)
    }
    // Adds the interface as a secondary type of the same definition, so both lookups share one
    // instance.
    KoinDefinition(this, countTasksInstanceFactory).bind(CountTasksPlusUseCase::class)

    // Unlike the count use case, the repositories here are requested by their implementation
    // classes. They resolve only where those exact classes are registered as a primary or bound
    // type.
    val taskListDefinition: Scope.(ParametersHolder) -> GetTaskListUseCaseImpl<Task<BusinessObject>, TaskParams<Task<BusinessObject>>> = {
        GetTaskListUseCaseImpl(
            getCurrentUserConnectivityProfile = get(GetUserConnectivityProfile::class, null, null),
            workOrderRepository = get(WorkOrderRepositoryImpl::class, null, null),
            pmTaskRepository = get(PMTaskRepositoryImpl::class, null, null),
            inspectionRepository = get(InspectionRepositoryImpl::class, null, null)
        )
    }
    val taskListBeanDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        GetTaskListUseCaseImpl::class,
        null,
        taskListDefinition,
        Kind.Singleton,
        emptyList()
    )
    // Same chain as the count use case: factory, index under GetTaskListUseCaseImpl, optional
    // eager creation, then interface binding.
    val taskListSingleFactory = SingleInstanceFactory(taskListBeanDefinition)
    val taskListInstanceFactory: InstanceFactory<GetTaskListUseCaseImpl<Task<BusinessObject>, TaskParams<Task<BusinessObject>>>> =
        taskListSingleFactory
    indexPrimaryType(taskListInstanceFactory)
    if (_createdAtStart) {
        prepareForCreationAtStart(taskListSingleFactory)
    }
    // Injecting GetTaskListUseCase or the implementation class yields the same singleton.
    KoinDefinition(this, taskListInstanceFactory).bind(GetTaskListUseCase::class)
}
