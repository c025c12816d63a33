/*
 * Scrolls the fragment's scroll view to its content view, then puts the fragment into editing
 * mode. It can be passed wherever a plain no-argument callback is expected.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import common.ScrollUtils

class EnableEditingAction (private val fragment: AddLaborHourFragment) : () -> Unit {

    /**
     * Calling the action as a function simply runs update.
     */
    override fun invoke() {
        update()
    }

    fun update() {
        val sv = fragment.binding.scrollView
        val cv = fragment.binding.contentView
        ScrollUtils.scrollToView(sv,cv)
        fragment.enableEditing()
    }

}
