/*
 * Builds a GetMessageDetailUseCase whose equipmentUseCase is the EquipmentUseCaseModule resolved
 * by class; params is ignored.
 */
package o

internal object MessageDetailModuleFactory: (DependencyResolver, ResolverParams) -> GetMessageDetailUseCase {
    override fun invoke(resolver: DependencyResolver, params: ResolverParams): GetMessageDetailUseCase {
        return GetMessageDetailUseCase(
            equipmentUseCase = resolver.resolve(EquipmentUseCaseModule::class, null, null)
        )
    }
}
