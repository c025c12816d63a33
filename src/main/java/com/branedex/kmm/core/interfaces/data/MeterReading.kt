/*
 * Records one meter value against equipmentMeterId, the only non-null field, along with creation
 * and update stamps.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface MeterReading : BusinessObject, HasId, HasParentId {
    val equipmentMeterId : String
    val updatedAt : String?
    val value : String?
    val createdAt : String?
    val createdBy : String?
}
