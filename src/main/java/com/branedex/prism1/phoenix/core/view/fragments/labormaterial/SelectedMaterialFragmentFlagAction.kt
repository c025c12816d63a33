package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

/** Passes the captured flag to the fragment. */
internal class SelectedMaterialFragmentFlagAction(
    private val fragment: SelectedMaterialFragment, private val flag: Boolean?
) : () -> Unit {
    override fun invoke() { fragment.updateFlag(flag) }
}
