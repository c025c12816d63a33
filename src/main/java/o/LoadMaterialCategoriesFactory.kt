/*
 * Builds a LoadMaterialCategoriesUseCaseImpl from two use cases resolved out of the Koin scope;
 * invoke delegates to create, and the call parameters go unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageAudienceUseCaseImpl
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageDistributionUseCaseImpl

object LoadMaterialCategoriesFactory : Function2<Scope, ParametersHolder,
    LoadMaterialCategoriesUseCaseImpl> {

  override fun invoke(p1: Scope, p2: ParametersHolder) =
      this.create(p1, p2)

  /**
   * Arguments are positional, so the audience use case must come before the distribution one to
   * match the constructor; scope.get throws if either type has no definition.
   */
  fun create(scope: Scope, params: ParametersHolder) =
      LoadMaterialCategoriesUseCaseImpl(
          scope.get<LoadMessageAudienceUseCaseImpl>(LoadMessageAudienceUseCaseImpl::class, null, null),
          scope.get<LoadMessageDistributionUseCaseImpl>(LoadMessageDistributionUseCaseImpl::class, null, null))
}
