/*
 * Turns a selection item into display text, using the dialog's shared name format.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import o.SelectionItem
import o.WOUpdateAssigneeUseCaseImpl

internal object ModuleNameMapper : (SelectionItem) -> String {
    override fun invoke(p: SelectionItem): String {
        // Throws ClassCastException for any item that is not a HasNameAndId.
        return WOUpdateAssigneeUseCaseImpl.write(p as HasNameAndId, SelectionDialogFragment.getNameFormat())
    }
}
