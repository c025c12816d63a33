/*
 * Updates a markup location through the same upsert base class that the add use case uses, with
 * the repository and the connectivity-profile source passed to it. Apart from the error text, the
 * hooks match the add use case: params pass through unchanged and permission is always granted.
 */
package com.branedex.kmm.core.domain.usecase.markuplocation

import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.data.markuplocation.MarkupLocationRepository

class UpdateMarkupLocationUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: MarkupLocationRepository,
) : UpsertComponentUseCaseBase<MarkupLocation, MarkupLocationParams>(
    repository,
    getUserConnectivityProfile,
),
    UpdateMarkupLocationUseCase {
    /**
     * No transformation happens here, so the caller must fill in every field the repository needs.
     */
    override fun getParams(params: MarkupLocationParams): MarkupLocationParams {
        return params
    }

    override val errorMessage = "Error updating Markup Pin"

    override fun hasPermission(): Boolean {
        return true
    }
}
