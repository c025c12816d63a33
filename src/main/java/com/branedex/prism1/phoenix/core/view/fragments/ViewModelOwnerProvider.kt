/*
 * Returns the Fragment it was built with on every call, which fits the ownerProducer that
 * EmailLoginFragment$12 casts to a ViewModelStoreOwner.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class `EmailLoginFragment$11`(private val fragment: Fragment) : () -> Fragment {

    fun provideFragment(): Fragment {
        return fragment
    }

    override fun invoke(): Fragment {
        return provideFragment()
    }
}
