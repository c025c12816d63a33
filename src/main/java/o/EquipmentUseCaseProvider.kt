@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinComponent

class EquipmentUseCaseProvider(private val component: KoinComponent) :
    Function0<EquipmentUseCase> {
  /**
   * This and parameters both stay null, so the lookup is unqualified and parameterless.
   */
  private val qualifier: InstanceQualifier? = null

  private val parameters: Function0<*>? = null

  // Resolves from the component's own scope when it has one, otherwise from the root scope.
  public override operator fun invoke(): EquipmentUseCase {
    val scope = when (component) {
      is ScopeHolder -> component.read()
      else -> component.getKoin().scopeRegistry.rootScope
    }

    // Resolved afresh on each call.
    return scope.get(EquipmentUseCase::class, qualifier, parameters)
  }
}
