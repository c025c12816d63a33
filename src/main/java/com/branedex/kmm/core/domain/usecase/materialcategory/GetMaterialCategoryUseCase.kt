/*
 * Declares the contract for fetching material categories page by page with MaterialCategoryParams.
 * It adds nothing to the inherited members.
 */
package com.branedex.kmm.core.domain.usecase.materialcategory

import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.MaterialCategory

interface GetMaterialCategoryUseCase : GetPageableUseCase<MaterialCategory, MaterialCategoryParams> {
}
