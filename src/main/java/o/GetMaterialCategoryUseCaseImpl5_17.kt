package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase

/**
 * Same lookups as Module5_11 without the two assignee use cases, in the same relative order. The
 * filter use cases are again keyed by their Impl classes.
 */
object Module5_17  : Function2<ensureSymbolTable,setSourceName,GetCurrentUserUseCaseBundle> {
    override fun invoke(
        scope: ensureSymbolTable,
        params: setSourceName
    ): GetCurrentUserUseCaseBundle = GetCurrentUserUseCaseBundle(
        scope.RemoteActionCompatParcelizer(
            GetCurrentUserUseCase::class,
            null,
            null
        ), scope.RemoteActionCompatParcelizer(
            GetFilterUseCaseImpl::class,
            null,
            null
        ), scope.RemoteActionCompatParcelizer(
            SaveFilterUseCaseImpl::class,
            null,
            null
        ), scope.RemoteActionCompatParcelizer(
            FilterDataSource::class,
            null,
            null
        )
    )
}
