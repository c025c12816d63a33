/*
 * Reacts to page selection in a ViewPager2. The header's visibility is derived from whether the
 * selected position is nonzero. Selecting position 0 passes the email login fragment, when
 * present, to scanNew.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.viewpager2.widget.ViewPager2
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import common.toVisibility

class LoginMainActivityPageCallback internal constructor(private val activity: LoginMainActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding.headerView.visibility = (position != 0).toVisibility()
        if (position == 0) {
            val fragment = activity.emailLoginFragment
            // When no email login fragment is set, selecting page 0 only updates the header.
            if (fragment != null) {
                EmailLoginFragment.scanNew(
                    arrayOf<Any>(fragment), -1298088433, 1298088435,
                    System.identityHashCode(fragment)
                )
            }
        }
    }
}
