package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

/**
 * Named permission group; organizationType is a string with no fixed value set here.
 */
interface PermissionGroup : BusinessObject, HasNameAndId {

    val organizationType: String?

}
