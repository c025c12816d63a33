/*
 * Creates a SendMessageUseCaseImpl from the LoadAssigneesUseCaseImpl resolved in the Koin scope
 * and does not consult the supplied parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SendMessageFactory : Function2<Scope, ParametersHolder, SendMessageUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendMessageUseCaseImpl {
        return SendMessageUseCaseImpl(scope.get<LoadAssigneesUseCaseImpl>(LoadAssigneesUseCaseImpl::class, null, null) as LoadAssigneesUseCaseImpl)
    }
}
