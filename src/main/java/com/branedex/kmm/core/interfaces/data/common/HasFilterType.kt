/*
 * Gives an object a filter type, which, unlike most properties here, cannot be null.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterType

interface HasFilterType {
    val type: FilterType
}
