package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.MaterialCategory

/**
 * Params to get material category
 */
class MaterialCategoryParams(params: MaterialCategoryParams? = null) : ObjectParams<MaterialCategory>(params)
