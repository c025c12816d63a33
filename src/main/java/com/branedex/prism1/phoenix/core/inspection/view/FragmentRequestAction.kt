/*
 * Forwards each run to the overview fragment's onChangeAccepted handler.
 */
package com.branedex.prism1.phoenix.core.inspection.view

internal class FragmentRequestAction(private val fragment: InspectionQuestionOverviewFragment) {

    fun run() {
        fragment.onChangeAccepted()
    }
}
