/*
 * run suspends while collecting the use case's activityTrigger into an AddLaborHourSaveCollector,
 * until the flow ends or its coroutine is cancelled.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import o.GetMaterialTemplateUseCaseImpl

internal class AddLaborHourWatcher(private val fragment: AddLaborHourFragment) {
    suspend fun run() {
        (fragment.useCaseProvider.get() as GetMaterialTemplateUseCaseImpl)
            .activityTrigger.collect(AddLaborHourSaveCollector(fragment))
    }
}
