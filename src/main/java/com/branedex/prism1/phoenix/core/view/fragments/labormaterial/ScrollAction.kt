/*
 * A no-argument action that scrolls the fragment's scroll view to the panel view, then resets that
 * panel.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import o.ScrollUtils

internal class ScrollAction(private val fragment: AddMaterialFragment) : () -> Unit {
    override fun invoke() {
        ScrollUtils.scrollToView(fragment.binding.scrollView, fragment.binding.panelView)
        fragment.resetPanel()
    }
}
