package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Category

/**
 * Holder for [Category] params
 **/

class CategoryParams(params: CategoryParams? = null) : ObjectParams<Category>(params)
