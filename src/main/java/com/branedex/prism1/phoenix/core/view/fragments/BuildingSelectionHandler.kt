/*
 * Builds the building-picker callback for AddWorkFragment: it stores the building name, then
 * starts four independent loads keyed by one building id, two as IO coroutines in the use case's
 * view model scope and two through callback-taking use cases.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.interfaces.data.Building
import kotlinx.coroutines.launch
import o.AddLaborUserCaseImpl
import o.Printer

// Reloads issue types, assignees, tenant companies and floors for the selected building.
internal fun AddWorkFragment.handleBuildingSelection(
    defaultBuildingId: String,
    useCase: AddLaborUserCaseImpl,
): (Building) -> Unit {
    return { building ->
        val buildingId = building.id ?: defaultBuildingId
        assignmentUseCase.buildingName.value = building.name

        Printer.Normal.log("loadIssueTypes=$buildingId")
        Printer.Normal.log("loadIssueTypes_start_Time=${System.currentTimeMillis()}")

        useCase.viewModelScope.launch(Dispatchers.IO) {
            loadIssueTypes(buildingId, useCase)
        }

        chatUseCase.loadAssignees(buildingId) {
            // The flag is cleared on Main in the fragment's lifecycle scope, so the reset is
            // skipped if that lifecycle has already ended.
            lifecycleScope.launch(Dispatchers.Main) {
                useCase.assigneesProgressIndicator.value = false
            }
        }

        Printer.Normal.log("loadTenantCompanies=$buildingId")
        useCase.viewModelScope.launch(Dispatchers.IO) {
            loadTenantCompanies(useCase, buildingId)
        }

        messegeAudienceUseCase.loadFloors(listOf(buildingId)) {
            lifecycleScope.launch(Dispatchers.Main) {
                useCase.floorsProgressIndicator.value = false
            }
        }
        // This runs as soon as the loads are launched, not after they finish.
        useCase.finish()
    }
}
