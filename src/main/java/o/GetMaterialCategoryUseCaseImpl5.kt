package o

import app.LogContentModule
import app.LogContentProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module

/**
 * The declaration of useCaseModule: the app's view models and screen helpers, each a factory, so
 * every screen gets its own instance built from the shared use cases.
 */
object GetMaterialCategoryUseCaseImpl5 : (Module) -> Unit {
    override fun invoke(module: Module) {
        // What the launch screen's two view models are built from: the dispatcher the launch view
        // model loads the user on, and the log store that the log view model reads.
        module.single<CoroutineDispatcher>(definition = StringIteratorFactory)
        module.single<LogContentProvider> { LogContentModule(get(), get()) }
        module.factory(definition = CreateClearLogContentFactory)
        module.factory(definition = Module5_1)
    }
}
