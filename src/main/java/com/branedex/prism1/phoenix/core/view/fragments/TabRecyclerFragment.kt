/*
 * Base for tab fragments that hold a RecyclerView. After view creation it looks up the parent tab
 * container and schedules a delayed relayout. On resume it relayouts, and on destroy it detaches
 * the adapter, each step checking first that a view still exists.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import common.AutoClearedValue
import o.Logging
import o.RecyclerTabParent

/**
 * Base fragment for keeping a [RecyclerView]
 */
abstract class TabRecyclerFragment<T : ViewDataBinding> : BaseFragment() {
    private var parentInterface: RecyclerTabParent? = null
    /**
     * Subclasses supply the list. A null result skips the delayed relayout and the adapter detach.
     */
    abstract fun recyclerView(): RecyclerView?
    /**
     * Binding of the fragment's views
     */
    protected var binding: T by AutoClearedValue(this, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no parent fragment, or one that is not a RecyclerTabParent, the cast throws. The
        // error is logged and the field stays null.
        try {
                parentInterface = parentFragment as RecyclerTabParent
        } catch (e: Exception) {
            Logging.root.e(e)
        }
        // Fires after two seconds and skips the relayout if the fragment's view has gone by then.
        recyclerView()?.postDelayed({
            if(getView()!=null) {
                binding.root.requestLayout()
            }
        },2000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Returns early when there is no view; otherwise it drops the recycler's adapter.
        view?:return
        recyclerView()?.adapter=null
    }

    override fun onResume() {
        super.onResume()
        view?:return
        binding.root.requestLayout()
        recyclerView()?.requestLayout()
    }
}
