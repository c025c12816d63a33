/*
 * Reloads assignees through the fragment's view model using the fragment's current selection,
 * scope, groups and options.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.MobileAssignees

internal class AssigneesSubmitAction(private val fragment: AssigneesFragment) : (List<MobileAssignees>) -> Unit {
    override fun invoke(mobileAssigneeList: List<MobileAssignees>) {
        // A selected id becomes a one-element list; with none selected, null is passed.
        AssigneesFragment.viewModel(fragment).loadAssignees(
            if (AssigneesFragment.selectedAssigneeId(fragment) == null) null else listOf(
                AssigneesFragment.selectedAssigneeId(fragment)!!
            ),
            AssigneesFragment.assigneeScope(fragment),
            AssigneesFragment.assigneeGroups(fragment),
            AssigneesFragment.assigneeOptions(fragment)
        )
    }
}
