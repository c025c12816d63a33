/*
 * Binds the generic RestApi contract to MaterialCategory records, selected through
 * MaterialCategoryParams, and declares no further operations.
 */
package com.branedex.kmm.network.service.api.materialcategory

import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.network.service.api.RestApi

interface MaterialCategoryRestApi : RestApi<MaterialCategory, MaterialCategoryParams>
