/*
 * Describes one markup rule with a mode string, a Float amount and a taxable flag.
 */
package com.branedex.kmm.core.interfaces.data.billingsetting

import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.HasId

/**
 * Represents markup setting data.
 */
interface MarkupSetting : BusinessObject, HasId {
    /**
     * All three values may be null when the source gives none.
     */
    val defaultMarkupMode: String?
    val defaultMarkup: Float?
    val taxable: Boolean?
}
