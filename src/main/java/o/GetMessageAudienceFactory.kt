package o

import com.branedex.kmm.core.domain.usecase.message.LoadMessageTemplateUseCaseImpl

object GetMessageAudienceFactory : Function2<ensureSymbolTable, setSourceName, GetMessageAudienceUseCase> {

  override fun invoke(p1: ensureSymbolTable, p2: setSourceName) =
      this.create(p1, p2)

  /**
   * The single dependency is the message-template use case, resolved from scope by its class.
   */
  fun create(scope: ensureSymbolTable, params: setSourceName) =
      GetMessageAudienceUseCase(
          scope.RemoteActionCompatParcelizer(LoadMessageTemplateUseCaseImpl::class, null, null))
}
