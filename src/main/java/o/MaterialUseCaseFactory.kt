/*
 * Returns a new UpdateMaterialUseCaseImpl on every call, needing nothing from the resolver or
 * params.
 */
package o

internal object MaterialUseCaseFactory : (DependencyResolver, ResolverParams) -> UpdateMaterialUseCaseImpl {
    override fun invoke(resolver: DependencyResolver, params: ResolverParams): UpdateMaterialUseCaseImpl {
        return UpdateMaterialUseCaseImpl()
    }
}
