/*
 * Declares the contract for loading material categories with MaterialCategoryParams. It adds
 * nothing to the inherited load operation.
 */
package com.branedex.kmm.core.domain.usecase.materialcategory

import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.MaterialCategory

interface LoadMaterialCategoriesUseCase : LoadUseCase<MaterialCategory, MaterialCategoryParams> {
}
