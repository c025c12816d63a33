/*
 * Builds an AddMaterialUseCaseImpl from a BuildingDetailUseCase and a TimerCallback, each resolved
 * by class from the resolver; the params argument is never read.
 */
package o

import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCase

internal object AddMaterialUseCaseFactory : (DependencyResolver, ResolverParams) -> AddMaterialUseCaseImpl {
    override fun invoke(resolver: DependencyResolver, params: ResolverParams): AddMaterialUseCaseImpl {
        return AddMaterialUseCaseImpl(
            buildingDetailUseCaseImpl = resolver.resolve(BuildingDetailUseCase::class, null, null),
            timerCallback = resolver.resolve(TimerCallback::class, null, null)
        )
    }
}
