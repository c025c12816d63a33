/*
 * Pushes each new assignee list into the fragment's adapter, resetting the full and shown lists to
 * copies of it before refreshing the items.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject

internal class AssigneesListObserver(private val fragment: AssigneesFragment) : (List<AssigneeObject>) -> Unit {
    override fun invoke(list: List<AssigneeObject>) {
        // With no adapter the list is dropped.
        AssigneesFragment.assigneesAdapter(fragment)?.apply {
            allAssignees = list.toList()
            shownAssignees = ArrayList(allAssignees)
            updateItems(shownAssignees)
        }
    }
}
