/*
 * Bill-to lookup parameters with type, text and billable filters. buildingIds starts as an empty
 * mutable list, not null.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.BillToModel

class BillToParams(params: BillToParams? = null) : ObjectParams<BillToModel>(params) {
    var organizationType: String? = null
    var text: String? = null
    var isBillable: Boolean? = null
    override var buildingIds: MutableList<String>? = mutableListOf()
}
