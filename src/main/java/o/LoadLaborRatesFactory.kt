/*
 * Builds a LoadLaborRatesUseCaseImpl from a SendMessageUseCaseImpl resolved out of the scope;
 * invoke only delegates to create, so either one can serve as the definition.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.message.SendMessageUseCaseImpl

object LoadLaborRatesFactory : Function2<Scope, ParametersHolder, LoadLaborRatesUseCaseImpl> {

  override fun invoke(p1: Scope, p2: ParametersHolder) =
      this.create(p1, p2)

  fun create(scope: Scope, params: ParametersHolder) =
      LoadLaborRatesUseCaseImpl(
          scope.get<SendMessageUseCaseImpl>(SendMessageUseCaseImpl::class, null, null))
}
