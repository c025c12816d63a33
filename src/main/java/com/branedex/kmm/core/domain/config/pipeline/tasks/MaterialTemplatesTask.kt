/*
 * Fixes the pipeline task's types to MaterialTemplate items, MaterialTemplateParams and
 * LoadMaterialTemplatesUseCase, leaving dependency checks, launching and status tracking to the
 * base Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.materialtemplate.LoadMaterialTemplatesUseCase
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import kotlinx.coroutines.CoroutineScope

class MaterialTemplatesTask(scope: CoroutineScope) : Task<MaterialTemplate, MaterialTemplateParams, LoadMaterialTemplatesUseCase>(scope)
