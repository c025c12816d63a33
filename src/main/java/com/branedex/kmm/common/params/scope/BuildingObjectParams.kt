/*
 * BuildingObjectParams holds the query options for BuildingObject requests and implements the
 * scope interfaces that read them. By default it sorts by NAME, has empty search text and has
 * Realm saving on. Passing an existing instance copies its options and the inherited saveToLocalDb
 * flag in init.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.interfaces.data.BuildingObject

class BuildingObjectParams(params: BuildingObjectParams? = null) : ObjectParams<BuildingObject>(params), SkinnyScope,
    PrimaryBuildingIdScope, SearchScope, ForceFromLocalScope, SaveToRealmScope, IgnoreTagScope, IsSearchScope {

    override var isSkinny: Boolean = false
    override var primaryBuildingId: String? = null
    /**
     * Non-null and empty by default, so readers can test for emptiness without a null check.
     */
    override var searchText: String = ""
    override var sort: SortBy? = SortBy.NAME
    override var forceFromLocal: Boolean = false
    override var saveToRealm: Boolean? = true
    override var ignoreTag: Boolean = false
    override var isSearch: Boolean? = false


    init {
        params?.let {
            this.isSkinny = it.isSkinny
            this.primaryBuildingId = it.primaryBuildingId
            this.searchText = it.searchText
            this.sort = it.sort
            this.isSearch = it.isSearch
            this.forceFromLocal = it.forceFromLocal
            this.saveToRealm = it.saveToRealm
            this.isSearch = it.isSearch
            this.ignoreTag = it.ignoreTag
            this.saveToLocalDb = it.saveToLocalDb
        }
    }
}
