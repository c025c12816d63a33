/*
 * Holds a single fragment and returns it from invoke. Because Fragment is a ViewModelStoreOwner,
 * this also fits a () -> ViewModelStoreOwner parameter.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class EquipmentDetailFragmentGetter(private val fragment: Fragment) :
    Function0<Fragment> {
    fun getCurrentFragment(): Fragment = fragment
    override fun invoke(): Fragment {
        return getCurrentFragment()
    }
}
