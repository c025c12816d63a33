/*
 * AssetType parameters whose inherited status filter defaults to a list holding only ACTIVE.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.AssetType

class AssetTypeParams(params: AssetTypeParams? = null) : ObjectParams<AssetType>(params) {
    override var status: List<Status>? = listOf(Status.ACTIVE)
}
