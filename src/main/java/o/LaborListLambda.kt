/*
 * Builds a LaborListUseCase from a ServiceContainer by resolving six dependencies, all without a
 * qualifier, and passing them to its constructor in a fixed order. invoke only forwards to create,
 * so the object can be handed around as a two-argument factory, and params is accepted but never
 * read.
 */
package o

import android.app.Application
import com.branedex.kmm.core.domain.usecase.materialtemplate.GetMaterialTemplateUseCase
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import kotlin.jvm.functions.Function2

internal object LaborListLambda : Function2<ServiceContainer, ResolverParams, LaborListUseCase> {
    override fun invoke(container: ServiceContainer, params: ResolverParams) =
        create(container, params)
    fun create(container: ServiceContainer, params: ResolverParams): LaborListUseCase {
        // Each resolved value is cast with as, so a missing or differently typed binding fails
        // here with an exception rather than later when the use case runs.
        val application = container.resolve(Application::class, null, null) as Application
        val connectivityProfile = container.resolve(GetUserConnectivityProfileImpl::class, null, null) as GetUserConnectivityProfileImpl
        val authImpersonate = container.resolve(AuthImpersonateUseCaseImpl::class, null, null) as AuthImpersonateUseCaseImpl
        val latestStatus = container.resolve(LatestStatusAccess::class, null, null) as LatestStatusAccess
        val clearLocalData = container.resolve(ClearLocalDataUseCase::class, null, null) as ClearLocalDataUseCase
        val materialTemplate = container.resolve(GetMaterialTemplateUseCase::class, null, null) as GetMaterialTemplateUseCase
        // The argument order must match the LaborListUseCase constructor.
        return LaborListUseCase(application, connectivityProfile, authImpersonate, latestStatus, clearLocalData, materialTemplate)
    }
}
