/*
 * Hands back the same wrapped fragment on every invoke, for callers that take a producer function.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class AllAssigneesFragmentPlus7(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = this.owner()

    fun owner(): Fragment =
        this.fragment
}
