/*
 * Collects the options for building queries by implementing several scope interfaces, each adding
 * a property such as skinny mode, primary building, search text, API version or account list. A
 * caller sets the fields directly, or passes an earlier instance to start from its values.
 * ObjectParams receives that same instance, and the init block below then copies its fields.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.APIVersionScope
import com.branedex.kmm.common.params.scope.AccountListScope
import com.branedex.kmm.common.params.scope.ForceFromLocalScope
import com.branedex.kmm.common.params.scope.MembershipOrganizationIdListScope
import com.branedex.kmm.common.params.scope.PrimaryBuildingIdScope
import com.branedex.kmm.common.params.scope.SaveToRealmScope
import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.common.params.scope.SkinnyScope
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Building

/**
 * Holder for [Building] params
 **/

class BuildingParams(params: BuildingParams? = null) : ObjectParams<Building>(params), SkinnyScope, PrimaryBuildingIdScope,
    SearchScope, ForceFromLocalScope, SaveToRealmScope, APIVersionScope, AccountListScope, MembershipOrganizationIdListScope {
    override var isSkinny: Boolean = false
    override var primaryBuildingId: String? = null
    /**
     * Non-null here, while the floor, charge code and equipment params declare searchText as
     * nullable.
     */
    override var searchText: String = ""
    var isSearch: Boolean? = false
    var preservedIds: List<String>? = null
    /**
     * Results sort by name unless a caller or a copied instance sets another order; null is also
     * accepted.
     */
    override var sort: SortBy? = SortBy.NAME
    override var forceFromLocal: Boolean = false
    override var apiVersion: APIVersion = APIVersion.API_VERSION_ONE
    /**
     * Nullable, so it can be cleared to null as well as set to true or false; it starts at true.
     */
    override var saveToRealm: Boolean? = true
    override var accountScope: List<String>? = null
    override var membershipOrganizationIdList: List<String>? = null

    /**
     * A copy leaves preservedIds and membershipOrganizationIdList at null, because this block never
     * reads them from the source.
     */
    init {
        params?.let {
            isSkinny = it.isSkinny
            primaryBuildingId = it.primaryBuildingId
            searchText = it.searchText
            sort = it.sort
            isSearch = it.isSearch
            forceFromLocal = it.forceFromLocal
            saveToRealm = it.saveToRealm
            apiVersion = it.apiVersion
            accountScope = it.accountScope
        }
    }
}
