/*
 * Registers in the given Koin module a ContextService definition built by StatusFactory under the
 * default qualifier, then binds it to ContextServiceContract too.
 */
package o

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ProblemTypeConfigurator : Function1<Module, Unit> {
    override fun invoke(problemType: Module) {
        val definition: Function2<Scope, ParametersHolder, ContextService> = StatusFactory
        val qualifier: DefinitionQualifier = ReturnStatement.defaultQualifier()
        val entry = DefinitionEntry(qualifier, ContextService::class, null, definition, LetNode.Factory, emptyList<Nothing>())
        val factory: NumberLiteral = ObjectLiteral(entry)
        // Registration comes before binding, so the binding refers to a definition the module
        // already holds.
        problemType.registerDefinition(factory)

        DefinitionBinding.bind(ModuleDefinition(problemType, factory), ContextServiceContract::class)
    }
}
