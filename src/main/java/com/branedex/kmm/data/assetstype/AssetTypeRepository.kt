/*
 * Declares the asset type repository as a Repository over AssetType and AssetTypeParams, adding no
 * members.
 */
package com.branedex.kmm.data.assetstype

import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.data.Repository

interface AssetTypeRepository : Repository<AssetType,AssetTypeParams>
