/*
 * Property filter entry holding a property id, reporting PROPERTY; update copies base fields and
 * then the property id.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterProperty

@Suppress("PropertyName")
class FilterPropertyObj : BaseFilterObj<FilterProperty>(), FilterProperty {
    override var propertyId: String? = null

    override val type: String get() = FilterType.PROPERTY.name

    override fun update(obj: FilterProperty) {
        super.update(obj)
        propertyId = obj.propertyId
    }
}
