/*
 * A SelectionDialogFragment whose reload and search hooks only defer to the base class; the one
 * added step empties the search field once the base view exists.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class TypeAheadSearchSelectionDialogFragment : SelectionDialogFragment() {
    private var searchText: String? = null
    companion object {

    }
    override fun reload() {
        super.reload()
    }

    override fun onSearchTextChanged(text: CharSequence?) {
        super.onSearchTextChanged(text)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater,container,savedInstanceState)
        // Runs after super.onCreateView so the field can exist, and ?. skips clearing when
        // searchField is null.
        searchField?.setText(null)
        return view
    }
}
