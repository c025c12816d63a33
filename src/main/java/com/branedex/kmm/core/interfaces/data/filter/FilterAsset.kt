/*
 * Asset filter whose asset and category ids are both nullable and, unlike the sibling filters'
 * ids, reassignable.
 */
package com.branedex.kmm.core.interfaces.data.filter

interface FilterAsset : Filter {
    var assetId: String?
    var categoryId: String?
}
