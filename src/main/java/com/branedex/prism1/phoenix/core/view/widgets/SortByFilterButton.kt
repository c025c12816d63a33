/*
 * Adapts FilterButton to sort choices: clicks go to selectSort, dispatchClick passes the filter
 * key and the clicked view's tag to sortListener, and change dispatches are ignored.
 */
package com.branedex.prism1.phoenix.core.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SortByFilterButton : FilterButton, View.OnClickListener {
    constructor(context: Context) : super(context)
    /**
     * Only this constructor registers the click listener.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnSortSelectedListener {
        fun onSortSelected(key: String, value: String)
    }

    var sortListener: OnSortSelectedListener? = null

    override fun dispatchClick(view: View?) {
        // An untagged view gives the text "null".
        sortListener?.onSortSelected(filterKey(), view?.tag.toString())
    }

    override fun onClick(v: View?) {
        selectSort(v)
    }

    override fun dispatchChange(view: View?) {}
}
