/*
 * Binds RestApi to AssetType results and AssetTypeParams inputs, and declares nothing beyond
 * RestApi's members.
 */
package com.branedex.kmm.network.service.api.assetstype

import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.network.service.api.RestApi

interface AssetRestApi : RestApi<AssetType, AssetTypeParams>
