/*
 * Describes a typed inspection form by id whose children are inspection sections.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasType

interface InspectionForm : BusinessObject, HasId, HasType {
    val children: List<InspectionSection>?
}
