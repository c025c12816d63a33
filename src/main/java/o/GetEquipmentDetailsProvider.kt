@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinComponent
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentDetailsUseCaseImpl

class GetEquipmentDetailsProvider(private val component: KoinComponent) :
    Function0<GetEquipmentDetailsUseCaseImpl> {
  private val qualifier: InstanceQualifier? = null

  /**
   * Always null: no injection parameters are passed.
   */
  private val parameters: Function0<*>? = null

  // Resolves from the component's own scope when it has one, otherwise from the root scope.
  public override operator fun invoke(): GetEquipmentDetailsUseCaseImpl {
    val scope = when (component) {
      is ScopeHolder -> component.read()
      else -> component.getKoin().scopeRegistry.rootScope
    }

    // Koin's get throws when no matching definition exists; nothing here catches it.
    return scope.get(GetEquipmentDetailsUseCaseImpl::class, qualifier, parameters)
  }
}
