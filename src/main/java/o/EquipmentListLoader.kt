@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCaseImpl

class EquipmentListLoader(owner: KoinScopeComponent) : () -> Any? {
    private val owner: KoinScopeComponent = owner
    /**
     * Always null, so the use case is looked up by its class alone, with no qualifier or
     * parameters.
     */
    private val qualifier: Qualifier? = null
    private val parameters: (() -> Any)? = null

    // Resolves the use case from the owner's own scope when it has one, else from the root scope.
    override operator fun invoke(): Any? {
        val c = GetEquipmentListUseCaseImpl::class
        val s = owner
        val scope = if (s is KoinScopeComponent) s.scope else s.getKoin().scopeRegistry.rootScope
        return scope.get(c, qualifier, null)
    }
}
