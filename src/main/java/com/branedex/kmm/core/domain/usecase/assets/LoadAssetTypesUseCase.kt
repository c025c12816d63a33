/*
 * Binds the generic load contract to AssetType items, driven by AssetTypeParams.
 */
package com.branedex.kmm.core.domain.usecase.assets

import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.AssetType

interface LoadAssetTypesUseCase : LoadUseCase<AssetType, AssetTypeParams>
