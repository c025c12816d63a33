/*
 * Mutable equipment record that holds both assetType and assetTypeId.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

class EquipmentObject(
    var id: String,
    var name: String,
    var assetType: String,
    var location: String,
    var assetTypeId:String
)
