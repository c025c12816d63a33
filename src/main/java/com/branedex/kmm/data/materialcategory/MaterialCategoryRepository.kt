/*
 * Declares the material-category repository contract by binding the generic Repository to
 * MaterialCategory items and MaterialCategoryParams.
 */
package com.branedex.kmm.data.materialcategory

import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.data.Repository

interface MaterialCategoryRepository : Repository<MaterialCategory, MaterialCategoryParams>
