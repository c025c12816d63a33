/*
 * Extends the base settings for Organization items with an itemList. After super(other) copies the
 * shared fields, the constructor copies that list by reference.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ItemListScope
import com.branedex.kmm.core.interfaces.data.Organization

class OrganizationParams: ObjectParams<Organization>, ItemListScope<Organization> {
    override var itemList: List<Organization>? = null
    constructor(other: OrganizationParams? = null): super(other) {
        if (other != null) {
            this.itemList = other.itemList
        }
    }
}
