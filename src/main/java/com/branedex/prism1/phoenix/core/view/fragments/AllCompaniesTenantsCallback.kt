/*
 * Adds a delivered tenant list to the tenant module and then triggers the module's refresher.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.OrgTenant
import common.TenantModule

internal class AllCompaniesTenantsCallback(
    f: AllCompaniesFragment
) : (List<OrgTenant>) -> Unit {
    private val fragment: AllCompaniesFragment = f

    override fun invoke(tenants: List<OrgTenant>) {
        // The tenant module is looked up through the fragment's dispatcher
        val module = AllCompaniesFragment
            .moduleFor(arrayOf<Any?>(fragment), -822457269, 822457270, System.currentTimeMillis().toInt()) as TenantModule
        // The tenants are added to whatever the module already holds rather than replacing it. An
        // empty list adds nothing, but the refresh below still runs.
        module
            .tenants
            .addAll(tenants)
        module
            .refresher
            .refresh()
    }
}
