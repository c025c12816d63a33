/*
 * Refills the suites adapter each time the view model publishes a list of spaces, and does nothing
 * while the adapter has not been created; a null list throws.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.text.TextUtils

import com.branedex.kmm.core.interfaces.data.Space

import o.WoUseCaseModuleKtwoUseCaseModule12

internal class SuitesSpacesObserver(private val fragment: SuitesFragment) : Function1<List<Space>?, Unit> {

    override fun invoke(spaces: List<Space>?) {
        onSpacesChanged(spaces)
    }

    fun onSpacesChanged(spaces: List<Space>?) {
        (SuitesFragment.adapterAccess(
            arrayOf<Any?>(fragment),
            -44892029,
            44892029,
            System.currentTimeMillis().toInt(),
        ) as WoUseCaseModuleKtwoUseCaseModule12?)?.let { adapter ->
            val items = spaces!!
            adapter.read.clear()
            adapter.RemoteActionCompatParcelizer = items
            adapter.read.addAll(items)
            // After the read list is replaced with the new items, a non-empty
            // MediaBrowserCompatCustomActionResultReceiver text is passed back to the adapter
            // before notifyDataSetChanged.
            if (!TextUtils.isEmpty(adapter.MediaBrowserCompatCustomActionResultReceiver)) {
                adapter.RemoteActionCompatParcelizer(adapter.MediaBrowserCompatCustomActionResultReceiver)
            }
            adapter.notifyDataSetChanged()
        }
    }
}
