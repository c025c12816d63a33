/*
 * Constructs a GetMaterialCategoryUseCase from six dependencies pulled out of the Koin scope and
 * passed by position in the order the constructor expects. Several are requested by implementation
 * classes such as GetFilterUseCaseImpl and SaveFilterUseCaseImpl, so the scope must hold
 * definitions keyed on, or bound to, those exact classes and not only their interfaces.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.allassignees.AllAssigneesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase

/**
 * Arguments are resolved left to right, so construction stops at the first lookup that has no
 * definition.
 */
object Module5_11  : Function2<Scope,ParametersHolder,GetMaterialCategoryUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetMaterialCategoryUseCase = GetMaterialCategoryUseCase(
        scope.get(
            GetCurrentUserUseCase::class,
            null,
            null
        ), scope.get(
            GetMobileAssigneesListUseCaseImpl::class,
            null,
            null
        ), scope.get(
            AllAssigneesUseCaseImpl::class,
            null,
            null
        ), scope.get(
            GetFilterUseCaseImpl::class,
            null,
            null
        ), scope.get(
            SaveFilterUseCaseImpl::class,
            null,
            null
        ), scope.get(
            FilterDataSource::class,
            null,
            null
        )
    )
}
