/*
 * Creates a WorkflowStatusContent from three use cases resolved by class, ignoring params.
 */
package o

import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.domain.usecase.workflow.UpdateWorkflowStatusUseCase
import com.branedex.kmm.core.domain.usecase.workorder.UpdateNteLimitUseCaseImpl

internal object WorkflowStatusContentFactory : (DependencyResolver, ResolverParams) -> WorkflowStatusContent {
    override fun invoke(resolver: DependencyResolver, params: ResolverParams): WorkflowStatusContent {
        // These arguments are positional, so their order must match the constructor: the workflow
        // status update first, then the connectivity profile, then UpdateNteLimitUseCaseImpl.
        return WorkflowStatusContent(
            resolver.resolve(UpdateWorkflowStatusUseCase::class, null, null),
            resolver.resolve(GetUserConnectivityProfileImpl::class, null, null),
            resolver.resolve(UpdateNteLimitUseCaseImpl::class, null, null)
        )
    }
}
