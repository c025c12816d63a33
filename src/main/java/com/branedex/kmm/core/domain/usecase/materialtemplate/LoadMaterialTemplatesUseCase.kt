/*
 * Declares the contract for loading material templates with MaterialTemplateParams. It adds
 * nothing to the inherited load operation.
 */
package com.branedex.kmm.core.domain.usecase.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.MaterialTemplate

interface LoadMaterialTemplatesUseCase : LoadUseCase<MaterialTemplate, MaterialTemplateParams> {
}
