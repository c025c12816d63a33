/*
 * Asset type record whose id, name, category id and status are mutable strings.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

class AssetTypeObject(
    var id: String,
    var name: String,
    var categoryId: String,
    var status: String
)
