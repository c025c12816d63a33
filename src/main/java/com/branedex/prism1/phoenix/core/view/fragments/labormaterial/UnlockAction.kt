/*
 * A no-argument action that scrolls the fragment's scroll view to the form view, then unlocks the
 * form.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import o.ScrollUtils

internal class UnlockAction(private val fragment: AddMaterialFragment) : () -> Unit {
    override fun invoke() {
        ScrollUtils.scrollToView(fragment.binding.scrollView, fragment.binding.formView)
        fragment.unlockForm()
    }
}
