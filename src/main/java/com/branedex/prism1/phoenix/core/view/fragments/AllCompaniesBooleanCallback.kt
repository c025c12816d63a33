/*
 * On a true value, hands the tenant source's current value to the fragment's callback and then
 * reloads the fragment. A false value returns before doing either.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal class AllCompaniesBooleanCallback(
    f: AllCompaniesFragment
) : (Boolean?) -> Unit {
    private val fragment: AllCompaniesFragment = f

    override fun invoke(it: Boolean?) {
        if (!it!!) {
            return
        }
        if (AllCompaniesFragment.findSelected(fragment) != null) {
            val tenant = AllCompaniesFragment.modelOf(fragment).tenantSource.current()
        }
        // With no callback registered, the accept is skipped but the reload below still runs.
        AllCompaniesFragment.callbackOf(fragment)?.accept(
            AllCompaniesFragment.modelOf(fragment).tenantSource.current()
        )
        fragment.reload()
    }
}
