/*
 * Fixes the pipeline task's types to MaterialCategory items, MaterialCategoryParams and
 * LoadMaterialCategoriesUseCase, leaving dependency checks, launching and status tracking to the
 * base Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.materialcategory.LoadMaterialCategoriesUseCase
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import kotlinx.coroutines.CoroutineScope

class MaterialCategoryTask(scope: CoroutineScope) : Task<MaterialCategory, MaterialCategoryParams, LoadMaterialCategoriesUseCase>(scope)
