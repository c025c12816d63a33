/*
 * Groups answered inspection questions under a label. The child list may be null.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface InspectionSection : BusinessObject, HasId {
    val children : List<InspectionQuestionAns>?
    val label : String?
}
