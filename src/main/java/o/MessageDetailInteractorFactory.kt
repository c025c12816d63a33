/*
 * Creates a MessageDetailInteractor with a GetMessageDetailUseCaseImpl taken from the scope, using
 * no qualifier and no parameters; invoke only forwards to create.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.message.GetMessageDetailUseCaseImpl

object MessageDetailInteractorFactory : Function2<Scope, ParametersHolder, MessageDetailInteractor> {

  override fun invoke(p1: Scope, p2: ParametersHolder) =
      this.create(p1, p2)

  fun create(scope: Scope, params: ParametersHolder) =
      MessageDetailInteractor(
          scope.get<GetMessageDetailUseCaseImpl>(GetMessageDetailUseCaseImpl::class, null, null))
}
