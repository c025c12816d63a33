/*
 * Parameters for mobile assignee requests that carry search text, an item list and a flag to skip
 * favourite buildings. Copying from a source takes all three, plus saveToLocalDb.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ItemListScope
import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.core.interfaces.data.MobileAssignees

class MobileAssigneesParams(params: MobileAssigneesParams? = null) :
    ObjectParams<MobileAssignees>(params), SearchScope, ItemListScope<MobileAssignees> {
    /**
     * A fresh instance starts with the skip flag true and with empty, non-null search text.
     */
    override var isFavBuildingSkip: Boolean = true
    override var searchText: String = ""
    override var itemList: List<MobileAssignees>? = null

    init {
        params?.let {
            this.isFavBuildingSkip = it.isFavBuildingSkip
            this.searchText = it.searchText
            this.saveToLocalDb = it.saveToLocalDb
            this.itemList = it.itemList
        }
    }
}
