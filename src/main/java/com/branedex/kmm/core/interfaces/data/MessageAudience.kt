/*
 * Describes a named message audience and whether it is a distribution list, along with a two-way
 * map between JSON keys and field names.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasName
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface MessageAudience : BusinessObject, HasNameAndId {
    val isDistributionList: Boolean

    companion object : HasFieldMap {
        const val DistributionJson = "distribution_list_audience"
        const val DistributionField = "isDistributionList"

        /**
         * The id and name mappings are added first, then the distribution flag, so a single map
         * covers id, name and isDistributionList.
         */
        override val fieldMap = TwoWayMap<String, String>().apply {
            addAll(HasId.fieldMap)
            addAll(HasName.fieldMap)

            add(DistributionJson, DistributionField)
        }
    }
}
