/*
 * Ties an optional module to its own id and a parent id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface ModuleWrapper : BusinessObject,
    HasId,
    HasParentId {
    val module : Module?
}
