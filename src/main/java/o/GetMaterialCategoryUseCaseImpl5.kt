package o

import app.LogContentModule
import app.LogContentProvider
import app.BillToViewModel
import org.koin.core.module.Module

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
        // The home dashboard's view model.
        module.factory { HomeViewModel(get(), get(), get(), get(), get()) }
        module.factory(definition = CommentsInteractorFactory)
        module.factory { BillToViewModel(get(), get()) }
        module.factory { common.AcceptDeclineNteViewModel(get()) }
        module.factory<app.WorkOrderUseCases> { app.WorkOrderUseCaseModule(get(), get(), get(), get()) }
    }
}
