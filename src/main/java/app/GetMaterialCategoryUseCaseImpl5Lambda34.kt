/*
 * Koin definition that builds a DeleteMaterialUseCase from the FloorUseCaseModule resolved in the
 * scope without a qualifier; invoke only casts the untyped arguments, and the parameters holder is
 * not used.
 */
package app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object GetMaterialCategoryUseCaseImpl5Lambda34 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder)
    }

    fun create(scope: Scope, parameters: ParametersHolder): DeleteMaterialUseCase {
        val floorUseCaseModule = scope.get(FloorUseCaseModule::class, null, null) as FloorUseCaseModule
        return DeleteMaterialUseCase(floorUseCaseModule)
    }
}
