/*
 * Adapts FilterButton to status filters: clicks go to selectStatus, and dispatchClick and
 * dispatchChange pass the filter key and the view's tag to the click or change callback of
 * statusListener.
 */
package com.branedex.prism1.phoenix.core.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import o.GetAssetsTypeUseCase

class StatusFilterButton : FilterButton, View.OnClickListener {
    lateinit var assetsTypeUseCase: GetAssetsTypeUseCase

    constructor(context: Context) : super(context)
    /**
     * Only this constructor registers the click listener.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnStatusFilterListener {
        fun onStatusClicked(key: String, value: String)
        fun onStatusChanged(key: String, value: String)
    }

    var statusListener: OnStatusFilterListener? = null

    override fun dispatchChange(view: View?) {
        // This cast throws if the view is null or its tag is not a String, whereas dispatchClick
        // turns any tag, even null, into text.
        val status = view?.tag as String
        statusListener?.onStatusChanged(filterKey(), status)
    }

    override fun dispatchClick(view: View?) {
        val status = view?.tag
        statusListener?.onStatusClicked(filterKey(), status.toString())
    }

    override fun onClick(v: View?) {
        selectStatus(v)
    }

    /**
     * A view counts as active only when its tag equals "active".
     */
    override fun isActive(view: View?): Boolean = view?.tag == "active"
}
