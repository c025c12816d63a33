/*
 * Fixes the pipeline task's types to AssetType items, AssetTypeParams and LoadAssetTypesUseCase;
 * all scheduling and status handling come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.assets.LoadAssetTypesUseCase
import com.branedex.kmm.core.interfaces.data.AssetType
import kotlinx.coroutines.CoroutineScope

class AssetTask(scope: CoroutineScope) : Task<AssetType, AssetTypeParams, LoadAssetTypesUseCase>(scope)
