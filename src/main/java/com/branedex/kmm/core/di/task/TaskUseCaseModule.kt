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
import o.IconCompatParcelizer
import o.LetNode
import o.MediaBrowserCompatCustomActionResultReceiver
import o.NumberLiteral
import o.ParseProblem
import o.ParseProblemType
import o.RemoteActionCompatParcelizer
import o.ReturnStatement
import o.ensureSymbolTable
import o.getLabels
import o.setSourceName
import o.setStatement

val taskUseCaseModule: ParseProblemType = IconCompatParcelizer {

    // Counting also takes the equipment repository, which the task list use case does not. Every
    // repository here is requested by its interface class.
    val countTasksDefinition: ensureSymbolTable.(setSourceName) -> CountTasksPlusUseCaseImpl<Task<BusinessObject>, TaskParams<Task<BusinessObject>>> = {
        CountTasksPlusUseCaseImpl(
            userProfileUseCase = RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            workOrderRepository = RemoteActionCompatParcelizer(WorkOrderRepository::class, null, null),
            pmTaskRepository = RemoteActionCompatParcelizer(PMTaskRepository::class, null, null),
            inspectionRepository = RemoteActionCompatParcelizer(InspectionRepository::class, null, null),
            equipmentRepository = RemoteActionCompatParcelizer(EquipmentRepository::class, null, null)
        )
    }
    val countTasksBeanDefinition = getLabels(
        ReturnStatement.write.read(),
        CountTasksPlusUseCaseImpl::class,
        null,
        countTasksDefinition,
        LetNode.Singleton,
        RemoteActionCompatParcelizer()
    )
    // Singleton definition, registered and then bound to its use case interface
    val countTasksSingleFactory = ParseProblem(countTasksBeanDefinition)
    val countTasksInstanceFactory: NumberLiteral<CountTasksPlusUseCaseImpl<Task<BusinessObject>, TaskParams<Task<BusinessObject>>>> =
        countTasksSingleFactory
    read(countTasksInstanceFactory)
    // This only adds a second read of the same factory; the interface binding runs regardless of
    // this check.
    if (IconCompatParcelizer()) {
        read(countTasksSingleFactory)
    }
    // The key is the bare class, so the Task<BusinessObject> type arguments play no part in
    // matching this binding.
    setStatement(this, countTasksInstanceFactory).MediaBrowserCompatCustomActionResultReceiver(CountTasksPlusUseCase::class)

    // Unlike counting, repositories here are requested by their Impl classes, so renaming or
    // rebinding an implementation changes what this lookup depends on.
    val taskListDefinition: ensureSymbolTable.(setSourceName) -> GetTaskListUseCaseImpl<Task<BusinessObject>, TaskParams<Task<BusinessObject>>> = {
        GetTaskListUseCaseImpl(
            userProfileUseCase = RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            workOrderRepository = RemoteActionCompatParcelizer(WorkOrderRepositoryImpl::class, null, null),
            pmTaskRepository = RemoteActionCompatParcelizer(PMTaskRepositoryImpl::class, null, null),
            inspectionRepository = RemoteActionCompatParcelizer(InspectionRepositoryImpl::class, null, null)
        )
    }
    val taskListBeanDefinition = getLabels(
        ReturnStatement.write.read(),
        GetTaskListUseCaseImpl::class,
        null,
        taskListDefinition,
        LetNode.Singleton,
        RemoteActionCompatParcelizer()
    )
    // Same singleton, register, then bind sequence as the count use case above.
    val taskListSingleFactory = ParseProblem(taskListBeanDefinition)
    val taskListInstanceFactory: NumberLiteral<GetTaskListUseCaseImpl<Task<BusinessObject>, TaskParams<Task<BusinessObject>>>> =
        taskListSingleFactory
    read(taskListInstanceFactory)
    if (IconCompatParcelizer()) {
        read(taskListSingleFactory)
    }
    // Also bound by bare class, so generic arguments do not tell it apart from other task list
    // bindings.
    setStatement(this, taskListInstanceFactory).MediaBrowserCompatCustomActionResultReceiver(GetTaskListUseCase::class)
}
