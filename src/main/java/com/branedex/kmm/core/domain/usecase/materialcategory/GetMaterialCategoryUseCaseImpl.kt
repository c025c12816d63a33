/*
 * Binds the pageable fetch contract for material categories to the shared base class. The base
 * receives the connectivity profile lookup and the category repository, in that positional order.
 * This class supplies only the permission check; all fetching and paging comes from the base.
 */
package com.branedex.kmm.core.domain.usecase.materialcategory

import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.data.materialcategory.MaterialCategoryRepository

class GetMaterialCategoryUseCaseImpl constructor(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    materialCategoryRepository: MaterialCategoryRepository
) : GetPageableUseCaseBase<MaterialCategory, MaterialCategoryParams>(
    getCurrentUserConnectivityProfile,
    materialCategoryRepository
), GetMaterialCategoryUseCase {
    /**
     * Returns true unconditionally, so any permission gate applied by the base passes for every
     * caller.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
