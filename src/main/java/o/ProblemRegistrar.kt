package o

import org.koin.core.module.Module
import android.app.Application
import android.content.Context

/**
 * Registers the given context as a single [Application] definition and binds it to [Context] too.
 */
class ProblemRegistrar(private val context: Context) : (Module) -> Unit {
    override fun invoke(problemType: Module) {
        // The cast runs only when the factory is called, so a context that is not an Application
        // throws ClassCastException then, not here.
        val mailDates = Definition(
            ReturnStatement.rootKey(),
            Application::class,
            null,
            { symbolTable: DefinitionScope, sourceName: DefinitionParams -> context as Application },
            LetNode.Singleton,
            ViewPropertyTransition.DEFAULT_LIST
        )
        val tokenParseProblem = ParseProblem(mailDates)
        problemType.register(tokenParseProblem)
        // Added to the tracked list only when the type asks for it.
        if (problemType.trackFactories) {
            problemType.trackedFactories.add(tokenParseProblem)
        }
        // Binds the same definition to Context as a second type.
        DefinitionBinding.bind(DefinitionHandle(problemType, tokenParseProblem), Context::class)
    }
}
