/*
 * Takes a saved filter object, stores it in the fragment's savedFilter, and sets filterPending to
 * false.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj

private class SaveFilterHandler(
    private val fragment: GroupByContentListFragment
) : (SaveFilterObj) -> Unit {

    override fun invoke(saveFilterObj: SaveFilterObj) = onSaved(saveFilterObj)

    fun onSaved(saveFilterObj: SaveFilterObj) {
        fragment.filterPending  = false
        fragment.savedFilter    = saveFilterObj
    }
}
