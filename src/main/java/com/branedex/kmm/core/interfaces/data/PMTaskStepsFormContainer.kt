/*
 * Wraps a steps form for a parent, together with a field count, a field value count and a progress
 * value, each an optional Int.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface PMTaskStepsFormContainer : BusinessObject,
    HasId,
    HasParentId {
    val form : PMTaskStepsForm?
    val fieldCount     : Int?
    val fieldValueCount : Int?
    val progress : Int?
}
