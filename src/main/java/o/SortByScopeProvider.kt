@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SortByScopeProvider(private val component: KoinComponent) :
    Function0<SortByScope> {
  private val qualifier: Qualifier? = null

  /**
   * Always null, so the definition receives no injection parameters.
   */
  private val parameters: ParametersDefinition? = null

  // Resolves from the component's own scope when it has one, otherwise from the root scope.
  public override operator fun invoke(): SortByScope {
    val scope = when (component) {
      is KoinScopeComponent -> component.scope
      else -> component.getKoin().scopeRegistry.rootScope
    }

    // Koin's get throws if nothing matches.
    return scope.get(SortByScope::class, qualifier, parameters)
  }
}
