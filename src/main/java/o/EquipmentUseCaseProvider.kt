/*
 * Resolves GetEquipmentDetailsUseCaseImpl from Koin each time the object is invoked as a
 * no-argument function; the opt-in is needed because falling back to the root scope reads Koin's
 * internal scope registry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentDetailsUseCaseImpl

class EquipmentUseCaseProvider(private val component: KoinComponent) :
    Function0<GetEquipmentDetailsUseCaseImpl> {
  /**
   * Stays null, so only an unqualified definition of the type can match.
   */
  private val qualifier: Qualifier? = null

  private val parameters: ParametersDefinition? = null

  // Resolves from the component's own scope when it has one, otherwise from the root scope.
  public override operator fun invoke(): GetEquipmentDetailsUseCaseImpl {
    val scope = when (component) {
      is KoinScopeComponent -> component.scope
      else -> component.getKoin().scopeRegistry.rootScope
    }

    return scope.get(GetEquipmentDetailsUseCaseImpl::class, qualifier, parameters)
  }
}
