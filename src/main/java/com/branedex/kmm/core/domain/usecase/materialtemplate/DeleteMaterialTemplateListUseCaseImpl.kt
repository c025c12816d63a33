/*
 * Reuses the generic list-deletion implementation for material templates by passing the template
 * repository as its repo argument. Nothing is overridden, so deletion behaves exactly as the base
 * class defines it.
 */
package com.branedex.kmm.core.domain.usecase.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCaseImpl
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepository

class DeleteMaterialTemplateListUseCaseImpl(
    materialRepository: MaterialTemplateRepository
): DeleteListUseCaseImpl<MaterialTemplate, MaterialTemplateParams>(
    repo = materialRepository
),DeleteMaterialTemplateListUseCase
