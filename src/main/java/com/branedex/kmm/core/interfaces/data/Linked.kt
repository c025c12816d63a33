/*
 * Holds the attachments and work order ids linked to an identified record.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasAttachments
import com.branedex.kmm.core.interfaces.data.common.HasId

interface Linked : BusinessObject, HasId, HasAttachments {
    val workOrderIds: List<WorkId>?
}
