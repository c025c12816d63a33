package o

import com.branedex.kmm.core.domain.usecase.allassignees.AllAssigneesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase

/**
 * The lookups are keyed by the concrete Impl classes, not by their interfaces, so scope must hold
 * entries under those exact classes.
 */
object Module5_11  : Function2<ensureSymbolTable,setSourceName,GetMaterialCategoryUseCase> {
    /**
     * The six arguments are passed by position and must keep the order of the
     * GetMaterialCategoryUseCase constructor.
     */
    override fun invoke(
        scope: ensureSymbolTable,
        params: setSourceName
    ): GetMaterialCategoryUseCase = GetMaterialCategoryUseCase(
        scope.RemoteActionCompatParcelizer(
            GetCurrentUserUseCase::class,
            null,
            null
        ), scope.RemoteActionCompatParcelizer(
            GetMobileAssigneesListUseCaseImpl::class,
            null,
            null
        ), scope.RemoteActionCompatParcelizer(
            AllAssigneesUseCaseImpl::class,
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
