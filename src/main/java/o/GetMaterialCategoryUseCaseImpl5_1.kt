package o

import com.branedex.kmm.data.user.UserRepository

/**
 * Arguments are positional, so their order must match the GetLogContentUseCase constructor; params
 * is never read.
 */
object Module5_1  : Function2<ensureSymbolTable,setSourceName,GetLogContentUseCase> {
    override fun invoke(
        scope: ensureSymbolTable,
        params: setSourceName
    ): GetLogContentUseCase = GetLogContentUseCase(
        scope.RemoteActionCompatParcelizer(
            UserRepository::class,
            null,
            null
        ), scope.RemoteActionCompatParcelizer(
            UserDataSource::class,
            null,
            null
        ), scope.RemoteActionCompatParcelizer(
            NativeStringIterator::class,
            null,
            null
        )
    )
}
