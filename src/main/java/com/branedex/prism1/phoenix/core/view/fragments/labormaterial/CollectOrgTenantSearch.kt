/*
 * Gives the fragment a suspend block that feeds each orgTenantSearch flow value to an
 * OrgTenantSearchCollector bound to it.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.CoroutineScope

internal val AddMaterialFragment.CollectOrgTenantSearch: suspend CoroutineScope.() -> Unit
	get() = { materialCategoriesViewModel.orgTenantSearch.collect(OrgTenantSearchCollector(this@CollectOrgTenantSearch)) }
