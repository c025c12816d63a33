package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * Object that has coi compliance data.
 */
interface HasCoiCompliance {
    companion object : HasFieldMap {
        const val CoiComplianceJson = "coi_compliance"
        const val CoiComplianceField = "coiCompliance"

        /**
         * Maps coi_compliance to coiCompliance; the compliance value itself is a string.
         */
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(CoiComplianceJson, CoiComplianceField)
        }
    }

    val coiCompliance: String?
}
