package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AddLaborUserFactory : Function2<Scope, ParametersHolder, AddLaborUserCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddLaborUserCaseImpl {
        return AddLaborUserCaseImpl(getContinue.aNh_(scope), scope.RemoteActionCompatParcelizer(SetLastRefreshTimeImpl::class, null, null) as SetLastRefreshTimeImpl)
    }
}
