/*
 * Records the chosen tenant's id in the tenant module and refreshes the module. It then tells the
 * fragment whether a tenant is now selected.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.OrgTenant
import common.TenantModule

internal class AllCompaniesTenantSelectedCallback(
    f: AllCompaniesFragment
) : (OrgTenant?) -> Unit {
    private val fragment: AllCompaniesFragment = f

    override fun invoke(itemId: OrgTenant?) {
        val module = AllCompaniesFragment
            .moduleFor(arrayOf<Any?>(fragment), -822457269, 822457270, System.currentTimeMillis().toInt()) as TenantModule
        // A null selection clears selectedId, and the flag passed below is then 0; any tenant
        // gives 1.
        module.selectedId = itemId?.id
        module
            .refresher
            .refresh()
        AllCompaniesFragment.setHasTenant(fragment, if (itemId != null) 1 else 0)
    }
}
