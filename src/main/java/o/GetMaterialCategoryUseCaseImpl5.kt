package o

import app.LogContentModule
import app.LogContentProvider
import app.BillToViewModel
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.Priority
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCase
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCase
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import shared.GroupByListViewModel

/**
 * The declaration of useCaseModule: the app's view models and screen helpers, each a factory, so
 * every screen gets its own instance built from the shared use cases.
 */
object GetMaterialCategoryUseCaseImpl5 : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The launch screen's log view model reads the stored logs through this provider.
        module.single<LogContentProvider> { LogContentModule(get(), get()) }
        module.factory(definition = CreateClearLogContentFactory)
        module.factory(definition = Module5_1)
        // The app-wide event bus (the Application and the task screens share it).
        module.single { CountWorkOrdersUseCase() }
        // The home dashboard's view model.
        module.factory { HomeViewModel(get(), get(), get(), get(), get(), get()) }
        module.factory(definition = CommentsInteractorFactory)
        // The work order's NTE tab (NteFragment, shared by the activity's fragments).
        module.factory { common.NteViewModel() }
        module.factory { BillToViewModel(get(), get()) }
        // The issue types of the buildings a new work order may be for.
        module.factory(definition = app.BuildingSkipScopeFactory)
        // The comment templates' view model (the default comments of a module).
        module.factory<LoadMessageTemplateUseCase> { app.GetMaterialCategoryUseCaseImpl5Lambda32.create(this, it) }
        // The sync errors screen's list of failed changes.
        module.factory { SyncErrorsViewModel(get()) }
        // The attachments preview's view model (rename and delete of a task's files), and the
        // attachment use cases its rename goes through.
        module.factory<EquipmentUseCaseModuleKt> { app.AttachmentUseCasesImpl(get(), get(), get(), get()) }
        module.factory { UpdateLaborUseCaseImpl(get(), get(), get(), get()) }
        // The gallery picker's view model, reading the device's pictures.
        module.factory { app.GalleryPickerViewModel(common.GalleryImagesDataSource(get<android.content.Context>())) }
        // The asset type sheet's view model.
        module.factory { common.ChooseAssetTypeViewModel(get()) }
        // The work order's readings tab.
        module.factory { ReadingsViewModel(get()) }
        // The task screen's floor plan and its pin (FullScreenPlansFragment), and the bus its
        // failed requests are reported on.
        module.factory {
            common.FloorPlanViewModel(get(), get(), get<com.branedex.kmm.core.domain.usecase.markuplocation.AddMarkupLocationUseCase>()
                as com.branedex.kmm.core.domain.usecase.markuplocation.AddMarkupLocationUseCaseImpl,
                get<com.branedex.kmm.core.domain.usecase.markuplocation.UpdateMarkupLocationUseCase>()
                as com.branedex.kmm.core.domain.usecase.markuplocation.UpdateMarkupLocationUseCaseImpl, get(), get())
        }
        module.single { common.ErrorEventBus() }
        // The property screen's view model.
        module.factory { common.PropertySelectionViewModel(get(), get(), get()) }
        // The filter screens' shared filter, and the companies filter list.
        module.factory { common.FiltersViewModel() }
        module.factory { common.CompanyViewModel(get()) }
        // The buildings filter list.
        module.factory { common.AllBuildingsViewModel(get()) }
        // The task lists' view models, one per module, named after it: work orders of every
        // priority, PM tasks, inspections, equipment.
        module.factory(named(ModuleType.Work.name)) {
            GroupByListViewModel<WorkOrder, WorkOrderParams>(get<GetWorkOrderListUseCase>(), get(), ModuleType.Work, {
                WorkOrderParams().apply { priority = Priority.all.toMutableList() }
            }, get(), get())
        }
        module.factory(named(ModuleType.PMTask.name)) {
            GroupByListViewModel<PMTask, PmTaskParams>(get<GetPmTaskListUseCase>(), get(), ModuleType.PMTask, { PmTaskParams() }, get(), get())
        }
        module.factory(named(ModuleType.Inspection.name)) {
            GroupByListViewModel<Inspection, InspectionParams>(get<GetInspectionListUseCase>(), get(), ModuleType.Inspection, { InspectionParams() }, get(), get())
        }
        module.factory(named(ModuleType.Equipment.name)) {
            GroupByListViewModel<Equipment, EquipmentParams>(get<GetEquipmentListUseCase>(), get(), ModuleType.Equipment, { EquipmentParams() }, get(), get())
        }
        module.factory { common.AcceptDeclineNteViewModel(get()) }
        // The assignee sheet of a work order (AssigneesFragment).
        module.factory { shared.AssigneesViewModel(get(), get()) }
        // The new work order's view model.
        module.factory(definition = AddLaborUserFactory)
        module.factory<app.WorkOrderUseCases> { app.WorkOrderUseCaseModule(get(), get(), get(), get()) }
        // The communication screen's messages and the message pager's page.
        module.factory { GetLaborRatesListUseCase(get()) }
        module.factory { PageCounter() }
    }
}
