package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.flow.FlowCollector

/** Stores each non-empty emitted name on the fragment's assignee use case. */
internal class SelectedMaterialFragmentAssigneeCollector(
    private val fragment: SelectedMaterialFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) SelectedMaterialFragment.assigneesUseCase(fragment).assigneeName = value
    }
}
