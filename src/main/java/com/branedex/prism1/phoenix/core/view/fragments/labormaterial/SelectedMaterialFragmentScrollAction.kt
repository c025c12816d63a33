package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import common.ViewHelper

/** Hands the scroll view and its companion view to [ViewHelper], then runs the fragment's dispatch step. */
internal class SelectedMaterialFragmentScrollAction(
    private val fragment: SelectedMaterialFragment
) : () -> Unit {
    override fun invoke() {
        ViewHelper.toggle(
            fragment.binding().scrollView, fragment.binding().emptyView
        )
        SelectedMaterialFragment.dispatch(
            arrayOf<Any>(fragment), -183131988, 183131991, System.currentTimeMillis().toInt()
        )
    }
}
