/*
 * Supplies a DeleteBarcodeUseCaseImpl on demand: calling the object looks the type up in Koin each
 * time, and the opt-in covers reading Koin's internal scope registry for the root-scope fallback.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.core.domain.usecase.equipment.DeleteBarcodeUseCaseImpl

class DeleteBarcodeProvider(private val component: KoinComponent) : Function0<DeleteBarcodeUseCaseImpl> {
  private val qualifier: Qualifier? = null

  /**
   * Null, so no injection parameters reach the definition.
   */
  private val parameters: ParametersDefinition? = null

  // Resolves from the component's own scope when it has one, otherwise from the root scope.
  public override operator fun invoke(): DeleteBarcodeUseCaseImpl {
    val scope = when (component) {
      is KoinScopeComponent -> component.scope
      else -> component.getKoin().scopeRegistry.rootScope
    }

    // Koin throws here if no matching definition is registered.
    return scope.get(DeleteBarcodeUseCaseImpl::class, qualifier, parameters)
  }
}
