/*
 * Ignores the incoming string: it gives the counts loader a fresh copy of the currently resolved
 * filters and asks the items loader to reload. A null state or loader just skips its own step.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import shared.FilterListResolver
import shared.FilterSource

internal class GroupByContentListFragment6(private val fragment: GroupByContentListFragment) :
    Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        refreshItems(p1)
    }

    fun refreshItems(value: String?) {
        (fragment.currentState())?.apply {
            countsLoader?.let { loader ->
                loader.filters = ArrayList(FilterListResolver.resolve(FilterSource.current()))
            }
            itemsLoader?.refreshData()
        }
    }
}
