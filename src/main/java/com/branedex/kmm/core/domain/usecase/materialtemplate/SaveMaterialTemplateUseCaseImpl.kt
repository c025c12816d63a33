/*
 * Saves material templates through the shared upsert base, which receives the template repository
 * and the connectivity profile lookup. Its getParams override prepares incoming params: brand-new
 * model items get a fresh id and an interaction timestamp, and everything else passes through
 * untouched. The class also fixes the error text and grants permission unconditionally.
 */
package com.branedex.kmm.core.domain.usecase.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepository
import com.branedex.kmm.network.model.MaterialTemplateModel
import com.branedex.kmm.utils.DateUtils
import com.branedex.kmm.uuid.UUIDGenerator

class SaveMaterialTemplateUseCaseImpl(
    val getCurrentUserUseCase: GetCurrentUserUseCase,
    val getUserConnectivityProfile: GetUserConnectivityProfile,
    val materialTemplateRepo: MaterialTemplateRepository
) :
    UpsertComponentUseCaseBase<MaterialTemplate, MaterialTemplateParams>(
        materialTemplateRepo,
        getUserConnectivityProfile
    ), SaveMaterialTemplateUseCase {
    override fun getParams(params: MaterialTemplateParams): MaterialTemplateParams {
        // Fields are assigned only when the item is a MaterialTemplateModel and changeType equals
        // exactly "NEW". Any other change type, a null item, or a different item type returns the
        // params unchanged.
        if (params.item != null && params.item is MaterialTemplateModel && params.changeType == "NEW") {
            (params.item as MaterialTemplateModel).id = UUIDGenerator().randomUUID()
            // The pattern gives millisecond precision followed by a literal Z character, in the
            // form year-month-day, T, hour:minute:second.millis, Z.
            params.item?.interactedAt =
                DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        // The same params object is returned, with its item mutated in place for new templates.
        // Anyone holding a reference to that item therefore sees the new id and timestamp.
        return params
    }

    /**
     * Fixed text on every read; the message carries no detail from the params or the failure.
     */
    override val errorMessage: String get() {
        return "Issue while saving material template"
    }

    /**
     * Returns true unconditionally, so any permission gate applied by the base passes for every
     * save.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
