/*
 * Acts as a lazy supplier of GetEquipmentDetailsUseCaseImpl, doing a fresh Koin lookup on every
 * invoke; the opt-in covers the internal scope registry used for the root-scope fallback.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentDetailsUseCaseImpl

class GetEquipmentDetailsProvider(private val component: KoinComponent) :
    Function0<GetEquipmentDetailsUseCaseImpl> {
  private val qualifier: Qualifier? = null

  private val parameters: ParametersDefinition? = null

  // Resolves from the component's own scope when it has one, otherwise from the root scope.
  public override operator fun invoke(): GetEquipmentDetailsUseCaseImpl {
    val scope = when (component) {
      is KoinScopeComponent -> component.scope
      else -> component.getKoin().scopeRegistry.rootScope
    }

    // Whether repeated calls share one instance depends on how the type is declared in Koin, not
    // on this class.
    return scope.get(GetEquipmentDetailsUseCaseImpl::class, qualifier, parameters)
  }
}
