package com.branedex.kmm.core.interfaces.data.billingsetting

import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.HasId

/**
 * Represents setting data including labor and material markup settings.
 */
interface Setting : BusinessObject, HasId {
    /**
     * Labor and material markups are independent, and either may be null alone.
     */
    val labor: MarkupSetting?
    val material: MarkupSetting?
}
