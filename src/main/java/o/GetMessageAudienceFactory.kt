/*
 * Builds a GetMessageAudienceUseCase: invoke forwards to create, which takes a
 * LoadMessageTemplateUseCaseImpl from the scope with no qualifier and ignores the passed
 * parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.message.LoadMessageTemplateUseCaseImpl

object GetMessageAudienceFactory : Function2<Scope, ParametersHolder, GetMessageAudienceUseCase> {

  override fun invoke(p1: Scope, p2: ParametersHolder) =
      this.create(p1, p2)

  fun create(scope: Scope, params: ParametersHolder) =
      GetMessageAudienceUseCase(
          scope.get<LoadMessageTemplateUseCaseImpl>(LoadMessageTemplateUseCaseImpl::class, null, null))
}
