/*
 * Binds the AssetType data-access contract to DaoEntity with the AssetTypeEntity Realm class and
 * AssetTypeParams filters.
 */
package com.branedex.kmm.cache.realm.dao.assettype

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.AssetTypeEntity
import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.interfaces.data.AssetType

interface AssetTypeDao : DaoEntity<AssetType, AssetTypeEntity, AssetTypeParams>
