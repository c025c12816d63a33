/*
 * Declares the contract for fetching material templates page by page with MaterialTemplateParams.
 * It adds nothing to the inherited members.
 */
package com.branedex.kmm.core.domain.usecase.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.MaterialTemplate

interface GetMaterialTemplateUseCase : GetPageableUseCase<MaterialTemplate, MaterialTemplateParams> {
}
