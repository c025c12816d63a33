/*
 * Adds search text, an account scope and an organization-type list to the base settings for
 * OrgTenant items. After super(other) copies the shared fields, the constructor copies these
 * three.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.AccountListScope
import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.core.global.OrganizationType
import com.branedex.kmm.core.interfaces.data.OrgTenant

class OrgTenantParams: ObjectParams<OrgTenant>, SearchScope, AccountListScope {
    override var accountScope: List<String>? = null
    /**
     * Non-null, and it starts as an empty string.
     */
    override var searchText: String = ""
    var orgTypeIn: List<OrganizationType>? = null
    constructor(other: OrgTenantParams? = null): super(other) {
        if (other != null) {
            this.searchText = other.searchText
            this.orgTypeIn = other.orgTypeIn
            this.accountScope = other.accountScope
        }
    }
}
