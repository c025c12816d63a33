/*
 * Holds one fragment and returns that same instance from every call to invoke or getFragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class EquipmentDetailFragmentSupplier(private val fragment: Fragment) :
    Function0<Fragment> {
    fun getFragment(): Fragment = fragment
    override fun invoke(): Fragment {
        return getFragment()
    }
}
