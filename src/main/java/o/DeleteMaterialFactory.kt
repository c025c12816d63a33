/*
 * Koin factory that creates a DeleteMaterialUseCaseImpl from an AuthImpersonateUseCase and a
 * UserRepository, both resolved unqualified from the calling scope; the parameters holder is
 * unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DeleteMaterialFactory: Function2<Scope, ParametersHolder, DeleteMaterialUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        `it`: ParametersHolder
    ): DeleteMaterialUseCaseImpl = DeleteMaterialUseCaseImpl(
        scope.resolve(com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCase::class, null, null) as com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCase,
        scope.resolve(com.branedex.kmm.data.user.UserRepository::class, null, null) as com.branedex.kmm.data.user.UserRepository
    )

}
