@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinComponent

class LoadDataProvider(private val component: KoinComponent) : Function0<LoadDataUseCaseImpl> {
  private val qualifier: InstanceQualifier? = null

  private val parameters: Function0<*>? = null

  // Resolves from the component's own scope when it has one, otherwise from the root scope.
  public override operator fun invoke(): LoadDataUseCaseImpl {
    val scope = when (component) {
      is ScopeHolder -> component.read()
      else -> component.getKoin().scopeRegistry.rootScope
    }

    // Keyed by the Impl class itself, so a definition must be declared or bound as that class.
    return scope.get(LoadDataUseCaseImpl::class, qualifier, parameters)
  }
}
