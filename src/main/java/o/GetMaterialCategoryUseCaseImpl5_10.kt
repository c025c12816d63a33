package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase

object Module5_10  : Function2<ensureSymbolTable,setSourceName,ResourceTypeScope> {
    /**
     * Builds a new ResourceTypeScope on every call. params is ignored, so the result depends only
     * on scope.
     */
    override fun invoke(
        scope: ensureSymbolTable,
        params: setSourceName
    ): ResourceTypeScope = ResourceTypeScope(
        scope.RemoteActionCompatParcelizer(
            GetFilterUseCase::class,
            null,
            null
        ), scope.RemoteActionCompatParcelizer(
            ContainerIdScope::class,
            null,
            null
        )
    )
}
