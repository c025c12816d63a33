/*
 * Forwards each nullable Int, null included, unchanged to the fragment's static onValueChanged
 * handler.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal class AllCompaniesIntCallback(
    f: AllCompaniesFragment
) : (Int?) -> Unit {
    private val fragment: AllCompaniesFragment = f

    override fun invoke(value: Int?) {
        AllCompaniesFragment.onValueChanged(fragment, value)
    }
}
