/*
 * Parameters for an AllAssignees search. They add skip, sort and search-text fields, and a source
 * given to the constructor supplies their values.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.interfaces.data.AllAssignees

class AllAssigneesParams(params: AllAssigneesParams? = null) : ObjectParams<AllAssignees>(params), SearchScope {
    override var isFavBuildingSkip: Boolean = true
    override var sort: SortBy? = SortBy.NAME
    override var searchText: String = ""

    /**
     * This runs after the property initializers, so a source overwrites the defaults. For example,
     * a source with sort set to null gives a copy whose sort is null, not NAME.
     */
    init {
        params?.let {
            isFavBuildingSkip = it.isFavBuildingSkip
            sort = it.sort
            searchText = it.searchText
            saveToLocalDb = it.saveToLocalDb
        }
    }
}
