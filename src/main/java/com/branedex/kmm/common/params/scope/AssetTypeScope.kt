/*
 * Param scope whose assetId holds a nullable list of strings, not a single id.
 */
package com.branedex.kmm.common.params.scope

interface AssetTypeScope : ParamScope {
    val assetId: List<String>?
}
