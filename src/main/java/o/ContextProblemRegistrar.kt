package o

import org.koin.core.module.Module
import android.content.Context

/**
 * Registers the given context as a single [Context] definition.
 */
class ContextProblemRegistrar(private val context: Context) : (Module) -> Unit {
    override fun invoke(problemType: Module) {
        // A singleton under the root key. Its factory ignores scope and params and always returns
        // the captured context.
        val mailDates = Definition(
            ReturnStatement.rootKey(),
            Context::class,
            null,
            { symbolTable: DefinitionScope, sourceName: DefinitionParams -> context },
            LetNode.Singleton,
            ViewPropertyTransition.DEFAULT_LIST
        )
        val tokenParseProblem = ParseProblem(mailDates)
        problemType.register(tokenParseProblem)
        if (problemType.trackFactories) {
            problemType.trackedFactories.add(tokenParseProblem)
        }
        // No second type is bound here, unlike ProblemRegistrar.
        DefinitionHandle(problemType, tokenParseProblem)
    }
}
