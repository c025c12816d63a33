/*
 * Unlike the other factories, this one takes a Koin Scope and ParametersHolder, uses neither, and
 * returns a fresh GetMessageDetailUseCaseImpl.
 */
package o
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageDetailUseCaseFactory : (Scope, ParametersHolder) -> GetMessageDetailUseCaseImpl {
    override fun invoke(resolver: Scope, params: ParametersHolder): GetMessageDetailUseCaseImpl {
        return GetMessageDetailUseCaseImpl()
    }
}
