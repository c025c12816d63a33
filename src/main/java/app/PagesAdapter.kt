/*
 * Serves fragments from the mutable pages list to the base pager adapter by position, with the
 * page count equal to its size.
 */
package app

import androidx.fragment.app.FragmentManager

class PagesAdapter(manager: FragmentManager, lifecycle: PagerLifecycle) : BasePagerAdapter(manager, lifecycle) {
    val pages: MutableList<PageFragment> = ArrayList()

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): PageFragment {
        return pages[position]
    }
}
