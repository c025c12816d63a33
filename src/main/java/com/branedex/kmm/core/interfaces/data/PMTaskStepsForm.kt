/*
 * Holds a steps form of a given type, with its sections as children, and carries both an id and a
 * serdy id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasSerdyId

interface PMTaskStepsForm : BusinessObject,
    HasId,
    HasSerdyId {
    val type : String?
    val children : List<PMTaskStepsSection>?
}
