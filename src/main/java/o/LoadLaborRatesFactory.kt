package o

import com.branedex.kmm.core.domain.usecase.message.SendMessageUseCaseImpl

object LoadLaborRatesFactory : Function2<ensureSymbolTable, setSourceName, LoadLaborRatesUseCaseImpl> {

  override fun invoke(p1: ensureSymbolTable, p2: setSourceName) =
      this.create(p1, p2)

  /**
   * The only dependency is the send-message use case, resolved from scope by its class.
   */
  fun create(scope: ensureSymbolTable, params: setSourceName) =
      LoadLaborRatesUseCaseImpl(
          scope.RemoteActionCompatParcelizer(SendMessageUseCaseImpl::class, null, null))
}
