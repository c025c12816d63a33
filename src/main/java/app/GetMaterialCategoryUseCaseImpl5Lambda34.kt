package app

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object GetMaterialCategoryUseCaseImpl5Lambda34 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as DependencyScope, p2 as DefinitionParameters)
    }

    fun create(scope: DependencyScope, parameters: DefinitionParameters): DeleteMaterialUseCase {
        val floorUseCaseModule = scope.resolve(FloorUseCaseModule::class, null, null) as FloorUseCaseModule
        return DeleteMaterialUseCase(floorUseCaseModule)
    }
}
