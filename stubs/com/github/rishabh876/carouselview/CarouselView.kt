// Stand-in for CarouselView (com.github.rishabh876:CarouselView, not served on Maven Central): a
// ViewPager whose pages come from a ViewListener, with the members the app calls (pageCount,
// currentItem, setViewListener, addOnPageChangeListener).
package com.github.rishabh876.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Wraps one ViewPager that fills the frame. Setting pageCount or a listener installs a new
 * adapter, which builds each page through the listener's read and reports zero pages until a
 * listener is set.
 */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val pager = ViewPager(context)
    private var viewListener: ViewListener? = null

    var pageCount: Int = 0
        set(value) {
            field = value
            pager.adapter = CarouselAdapter()
        }

    var currentItem: Int
        get() = pager.currentItem
        set(value) {
            pager.currentItem = value
        }

    init {
        pager.id = View.generateViewId()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewListener(listener: ViewListener) {
        viewListener = listener
        pager.adapter = CarouselAdapter()
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        pager.addOnPageChangeListener(listener)
    }

    private inner class CarouselAdapter : PagerAdapter() {
        override fun getCount(): Int = if (viewListener == null) 0 else pageCount

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = viewListener!!.read(position)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
