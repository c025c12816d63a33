/*
 * When true arrives, hands the view model's current error text to the hosting activity, which the
 * cast requires to be a SaveResultHost, then clears the saving flag; false is ignored.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.flow.FlowCollector
import o.SaveResultHost

internal class DismissCollector constructor(
    private val fragment: AddLaborHourFragment
) : FlowCollector<Boolean>
{
    override suspend fun emit(value: Boolean)
    {
        if (value)
        {
            (fragment.activity!! as SaveResultHost).onSaveResult(fragment.viewModel.errorText.current())
            fragment.viewModel.savingFlag.value = false
        }
    }
}
