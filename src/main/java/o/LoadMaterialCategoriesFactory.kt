package o

import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageAudienceUseCaseImpl
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageDistributionUseCaseImpl

/**
 * Builds LoadMaterialCategoriesUseCaseImpl from the message-audience and message-distribution use
 * cases, resolved from scope by class.
 */
object LoadMaterialCategoriesFactory : Function2<ensureSymbolTable, setSourceName,
    LoadMaterialCategoriesUseCaseImpl> {

  override fun invoke(p1: ensureSymbolTable, p2: setSourceName) =
      this.create(p1, p2)

  /**
   * The two use cases are passed positionally, audience first, so this order must match the
   * constructor.
   */
  fun create(scope: ensureSymbolTable, params: setSourceName) =
      LoadMaterialCategoriesUseCaseImpl(
          scope.RemoteActionCompatParcelizer(LoadMessageAudienceUseCaseImpl::class, null, null),
          scope.RemoteActionCompatParcelizer(LoadMessageDistributionUseCaseImpl::class, null, null))
}
