/*
 * Base for bottom-sheet dialog fragments. Subclasses build their views in initViews once the view
 * exists, and the sheet container is given a background color whenever the dialog is shown.
 * Subclasses may override getBackgroundColor and can reach the sheet's FrameLayout through
 * getBottomSheetLayout.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.branedex.prism1.phoenix.core.R
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class CoreExpandedDialogFragment : BaseBottomSheetDialogFragment() {

    private val bottomSheetId = R.id.design_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class builds some other kind of dialog.
        val bottomSheetDialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The color is applied on each show; if the dialog has no view with that id, nothing is
        // colored.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(bottomSheetId)
            bottomSheet?.setBackgroundColor(getBackgroundColor())
        }

        return bottomSheetDialog
    }

    abstract fun initViews(view: View)

    protected open fun getBackgroundColor(): Int {
        return resources.getColor(R.color.phoenix_core_background, null)
    }

    /**
     * Returns null when the fragment has no dialog, when the dialog is not a BottomSheetDialog, or
     * when it has no view with that id.
     */
    protected fun getBottomSheetLayout() = (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(bottomSheetId)

    protected open fun onLayoutReady(view: FrameLayout) {}

}
