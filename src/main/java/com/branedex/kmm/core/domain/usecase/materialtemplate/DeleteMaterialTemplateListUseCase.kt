/*
 * Declares the contract for deleting a list of material templates with MaterialTemplateParams. It
 * adds nothing to the inherited list deletion.
 */
package com.branedex.kmm.core.domain.usecase.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCase
import com.branedex.kmm.core.interfaces.data.MaterialTemplate

interface DeleteMaterialTemplateListUseCase :
    DeleteListUseCase<MaterialTemplate, MaterialTemplateParams>
