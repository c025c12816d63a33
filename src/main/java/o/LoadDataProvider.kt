/*
 * Gives callers a LoadDataUseCaseImpl on demand by querying Koin on each call of this no-argument
 * function; the opt-in is required for the root-scope fallback, which uses Koin's internal scope
 * registry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.core.domain.usecase.initialloader.LoadDataUseCaseImpl

class LoadDataProvider(private val component: KoinComponent) : Function0<LoadDataUseCaseImpl> {
  /**
   * Left null along with the parameters, so the lookup is by class alone.
   */
  private val qualifier: Qualifier? = null

  private val parameters: ParametersDefinition? = null

  // Resolves from the component's own scope when it has one, otherwise from the root scope.
  public override operator fun invoke(): LoadDataUseCaseImpl {
    val scope = when (component) {
      is KoinScopeComponent -> component.scope
      else -> component.getKoin().scopeRegistry.rootScope
    }

    return scope.get(LoadDataUseCaseImpl::class, qualifier, parameters)
  }
}
