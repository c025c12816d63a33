/*
 * Declares the material category DAO contract by binding DaoEntity to the category's domain type,
 * Realm entity class and params type.
 */
package com.branedex.kmm.cache.realm.dao.materialcategory

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.MaterialCategoryEntity
import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.interfaces.data.MaterialCategory

interface MaterialCategoryDao : DaoEntity<MaterialCategory, MaterialCategoryEntity, MaterialCategoryParams>
