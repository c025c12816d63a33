/*
 * Deletes a markup location by extending the shared delete base class, which receives the
 * repository and the connectivity-profile source through the constructor. The subclass supplies
 * only the base's hooks: an unchanged params pass-through, fixed error text, and a permission
 * check that always returns true.
 */
package com.branedex.kmm.core.domain.usecase.markuplocation

import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.domain.usecase.base.DeleteComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.data.markuplocation.MarkupLocationRepository

class DeleteMarkupLocationUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: MarkupLocationRepository,
) : DeleteComponentUseCaseBase<MarkupLocation, MarkupLocationParams>(
    repository,
    getUserConnectivityProfile,
),
    DeleteMarkupLocationUseCase {
    /**
     * The params reach the base exactly as the caller built them; nothing is added or replaced.
     */
    override fun getParams(params: MarkupLocationParams): MarkupLocationParams {
        return params
    }

    override val errorMessage = "Error updating Markup Pin"

    override fun hasPermission(): Boolean {
        return true
    }
}
