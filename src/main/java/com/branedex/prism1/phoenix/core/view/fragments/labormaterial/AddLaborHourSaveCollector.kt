/*
 * Reacts to the activity trigger: each true value runs ActivityUtils.runAction on the fragment's
 * activity and then clears the trigger, while false values do nothing.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import o.ActivityUtils
import o.GetMaterialTemplateUseCaseImpl
import o.arrayComprehensionLoop

internal class AddLaborHourSaveCollector(private val fragment: AddLaborHourFragment) : arrayComprehensionLoop<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // requireActivity throws if the fragment has no activity attached when a true value
            // arrives.
            val activity = fragment.requireActivity()
            ActivityUtils.runAction(activity)
            // Reset the trigger once it has been handled
            (fragment.useCaseProvider.get() as GetMaterialTemplateUseCaseImpl)
                .mutableActivityTrigger.value = false
        }
    }
}
