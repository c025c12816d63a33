/*
 * forwards a dismissal: invoke fetches callbackOf(fragment) and passes true to its write, doing
 * nothing when no callback is set.
 */
package com.branedex.prism1.phoenix.core.inspection.view

internal class InspectionQuestionOverviewDismissAction(
    private val fragment: InspectionQuestionOverviewFragment,
) : () -> Unit {
    override fun invoke(): Unit = notifyCallback()

    fun notifyCallback() {
        val callback = InspectionQuestionOverviewFragment.callbackOf(fragment)
        if (callback != null) {
            callback.write(true)
        }
    }
}
