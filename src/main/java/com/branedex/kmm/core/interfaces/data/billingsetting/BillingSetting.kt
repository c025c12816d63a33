/*
 * Declares billing settings as an identified business object whose nullable settings hold the
 * labor and material markup rules.
 */
package com.branedex.kmm.core.interfaces.data.billingsetting

import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.HasId

/**
 * Represents billing setting data.
 */
interface BillingSetting : BusinessObject, HasId {
    val settings: Setting?
}
