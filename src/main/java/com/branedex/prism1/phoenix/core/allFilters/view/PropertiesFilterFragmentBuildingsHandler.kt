/*
 * Receives a list of buildings, stores it in the fragment, then clears loading and refreshes the
 * count filter, summary and list.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import com.branedex.kmm.core.interfaces.data.Building

import kotlin.jvm.functions.Function1

internal class PropertiesFilterFragmentBuildingsHandler(private val instance: PropertiesFilterFragment) : Function1<List<Building>, Unit> {
    override fun invoke(it: List<Building>) {
        instance.binding().progress.setState(0)
        instance.apply { updateBuildings(it) }
        instance.clearLoading()
        // The count, summary and list are refreshed only after the buildings have been stored.
        instance.updateBuildingsCountFilter()
        instance.updateSummary()
        instance.refreshList()
    }
}
