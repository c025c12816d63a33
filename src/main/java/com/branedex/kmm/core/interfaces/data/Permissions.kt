/*
 * Defines a set of permission flags tied to an id and a parent id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

/**
 * Each flag is a nullable Boolean, so a flag can be true, false or absent.
 */
interface Permissions : BusinessObject, HasId, HasParentId {

    val read: Boolean?

    val create: Boolean?

    val write: Boolean?

    val update: Boolean?

    val acknowledge: Boolean?

    val assign: Boolean?

    val statusOpen: Boolean?

    val statusOnhold: Boolean?

    val statusCompleted: Boolean?

    val statusCancelled: Boolean?

    val statusClosed: Boolean?

    val iHaveAPhonyId: Boolean?

}
