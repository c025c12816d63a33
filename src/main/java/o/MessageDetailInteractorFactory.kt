package o

import com.branedex.kmm.core.domain.usecase.message.GetMessageDetailUseCaseImpl

object MessageDetailInteractorFactory : Function2<ensureSymbolTable, setSourceName, MessageDetailInteractor> {

  override fun invoke(p1: ensureSymbolTable, p2: setSourceName) =
      this.create(p1, p2)

  /**
   * MessageDetailInteractor takes one dependency, the message-detail use case, resolved from scope
   * by its class.
   */
  fun create(scope: ensureSymbolTable, params: setSourceName) =
      MessageDetailInteractor(
          scope.RemoteActionCompatParcelizer(GetMessageDetailUseCaseImpl::class, null, null))
}
