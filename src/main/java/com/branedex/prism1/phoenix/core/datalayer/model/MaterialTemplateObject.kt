package com.branedex.prism1.phoenix.core.datalayer.model

import com.branedex.kmm.core.interfaces.data.MaterialCategory

/**
 * Cost and markup values are held as strings, so any arithmetic on them needs parsing first.
 */
class MaterialTemplateObject(
    var id: String,
    var name: String,
    var categoryName: String,
    var manufacturer: String,
    var inventory: String,
    var part: String,
    var costCurrency: String,
    var cost: String,
    var categoryId: String,
    var category: MaterialCategory?,
    var chargeCodeId: String?,
    var markUpMode: String?,
    var markUpFixed: String?,
    var markUpPercent: String?
) {

}
