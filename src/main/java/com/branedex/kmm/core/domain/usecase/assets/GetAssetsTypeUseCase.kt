/*
 * Binds the generic pageable-fetch contract to AssetType items, selected and paged by
 * AssetTypeParams.
 */
package com.branedex.kmm.core.domain.usecase.assets

import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.AssetType

interface GetAssetsTypeUseCase : GetPageableUseCase<AssetType, AssetTypeParams>
