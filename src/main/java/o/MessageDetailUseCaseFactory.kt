package o
import org.koin.core.parameter.ParametersHolder as ResolverParams
import org.koin.core.scope.Scope as DependencyResolver

internal object MessageDetailUseCaseFactory : (DependencyResolver, ResolverParams) -> GetMessageDetailUseCaseImpl {
    /**
     * Nothing is resolved; each call returns a new instance and ignores resolver and params.
     */
    override fun invoke(resolver: DependencyResolver, params: ResolverParams): GetMessageDetailUseCaseImpl {
        return GetMessageDetailUseCaseImpl()
    }
}
