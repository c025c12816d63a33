/*
 * Describes a tenant organization under a parent, with its type, active flag and building ids.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface OrgTenant : BusinessObject, HasNameAndId, HasParentId {
    val organizationType: String?
    val isActive: Boolean?
    val buildingIds: List<String>?
}
