/*
 * Builds an AddLaborUserCaseImpl for Koin from the scope's Android application and a
 * SetLastRefreshTimeImpl resolved from the same scope without qualifier or parameters.
 */
package o

import org.koin.android.ext.koin.androidApplication

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AddLaborUserFactory : Function2<Scope, ParametersHolder, AddLaborUserCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddLaborUserCaseImpl {
        return AddLaborUserCaseImpl(scope.androidApplication(), scope.get<SetLastRefreshTimeImpl>(SetLastRefreshTimeImpl::class, null, null) as SetLastRefreshTimeImpl)
    }
}
