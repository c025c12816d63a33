package com.branedex.prism1.phoenix.core.view.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The login pager's pages (email sign-in first, then forgot or reset password as asked). A page is
 * added once; [addFragment] hands its position to the caller, which shows it.
 */
class LoginMainActivityPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment, onAdded: (Int) -> Unit) {
        val existing = fragments.indexOfFirst { it.javaClass == fragment.javaClass }
        if (existing >= 0) {
            fragments[existing] = fragment
            notifyItemChanged(existing)
            onAdded(existing)
            return
        }
        fragments.add(fragment)
        notifyItemInserted(fragments.size - 1)
        onAdded(fragments.size - 1)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { System.identityHashCode(it).toLong() == itemId }
}
