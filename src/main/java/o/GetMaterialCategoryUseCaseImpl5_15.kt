package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase

/**
 * GetFilterUseCase, then ContainerIdScope, in constructor order, giving a new RandomStringScope
 * per call.
 */
object Module5_15  : Function2<ensureSymbolTable,setSourceName,RandomStringScope> {
    override fun invoke(
        scope: ensureSymbolTable,
        params: setSourceName
    ): RandomStringScope = RandomStringScope(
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
