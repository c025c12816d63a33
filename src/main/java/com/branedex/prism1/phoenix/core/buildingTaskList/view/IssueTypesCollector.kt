/*
 * Shows loading on the host activity if it is a ListsActivity, then has the issue-type entity
 * observe these types under the fragment's lifecycle.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import o.IssueType

internal class IssueTypesCollector(private val fragment: EquipmentListFragment) {

    suspend fun collect(types: IssueType) {
        (fragment.activity as? ListsActivity)?.setLoading(true)
        fragment.issueTypeEntity()?.observe(fragment.lifecycle, types)
    }
}
