/*
 * A no-argument action that passes the flag fixed at construction, null included, to setFlag.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

internal class ToggleAction(private val fragment: AddMaterialFragment, private val flag: Boolean?)
    : () -> Unit {
    override fun invoke() {
        fragment.setFlag(flag)
    }
}
