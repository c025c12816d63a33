/*
 * Handles a picked saved filter, which is only checked for null. It resets the fragment's state
 * and selection, and for a list that is not grouped, or is Equipment, it installs a new
 * ListRequest with the resolved filters, module type, params and options, then loads page 0 with a
 * page size of 20.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import shared.FilterListResolver
import shared.FilterSource
import shared.ListRequest

internal class GroupByContentListFragment7(private val fragment: GroupByContentListFragment) :
    Lambda<Unit>(1), Function1<SaveFilterObj?, Unit> {
    override fun invoke(p1: SaveFilterObj?) {
        applySaveFilter(p1)
    }

    fun applySaveFilter(selectedFilter: SaveFilterObj?) {
        fragment.resetState()
        fragment.clearSelection()

        if (selectedFilter != null) {
            val state = fragment.currentState()
            if (state != null) {
                val moduleType = state.moduleType()
                // Grouped lists of any other module type keep the reset state and load nothing
                // here.
                if (!state.isGroupBy || moduleType == ModuleType.Equipment) {
                    (fragment.currentState())?.let { currentState ->
                        val currentType = currentState.moduleType()
                        val request = ListRequest()
                        // The request is assigned before it is filled in, so itemsLoader refers to
                        // the same object that the following lines configure before loadPage runs.
                        currentState.itemsLoader = request
                        request.filters = ArrayList(FilterListResolver.resolve(FilterSource.current()))
                        request.moduleType = currentType
                        request.params = currentState.currentParams()
                        request.options = currentState.options
                        currentState.pageSize = 20
                        currentState.loadPage(0)
                    }
                }
            }
        }
    }
}
