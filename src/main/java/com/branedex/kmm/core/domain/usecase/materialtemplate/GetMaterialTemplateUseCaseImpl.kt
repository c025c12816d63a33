/*
 * Binds the pageable fetch contract for material templates to the shared base class. The base
 * receives the connectivity profile lookup and the template repository. This class supplies only
 * the permission check; fetching and paging come from the base.
 */
package com.branedex.kmm.core.domain.usecase.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepository

class GetMaterialTemplateUseCaseImpl constructor(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    materialTemplateRepository: MaterialTemplateRepository
) : GetPageableUseCaseBase<MaterialTemplate, MaterialTemplateParams>(
    getCurrentUserConnectivityProfile,
    materialTemplateRepository
), GetMaterialTemplateUseCase {
    /**
     * Returns true unconditionally, so any permission gate applied by the base passes for every
     * caller.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
