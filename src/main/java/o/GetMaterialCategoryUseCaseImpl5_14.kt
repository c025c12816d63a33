package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase

/**
 * Same two lookups, in the same order, as Module5_10 and Module5_15; only the constructed type
 * differs.
 */
object Module5_14  : Function2<ensureSymbolTable,setSourceName,SaveToRealmScope> {
    override fun invoke(
        scope: ensureSymbolTable,
        params: setSourceName
    ): SaveToRealmScope = SaveToRealmScope(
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
