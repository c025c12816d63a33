/*
 * A non-empty building list hides its loader, shows the selector unless there is only one
 * building, then refreshes the list and notifies the view model.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.view.View

import common.AppLogger
import common.ListChecks

class HomeActivityLambda18(private val activity: HomeActivity) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        AppLogger.instance.log("getAllBuildings_observe=${p1.size}")
        // An empty list leaves the loader running and skips everything below.
        if (!ListChecks.isEmpty(p1)) {
            activity.binding.buildingsLoader.hide(0)
            activity.binding.buildingSelector.visibility = View.VISIBLE
            activity.setBuildingSelectorShown(true)
            // A single building needs no selector
            if (p1.size == 1) {
                activity.binding.buildingSelector.visibility = View.GONE
                activity.setBuildingSelectorShown(false)
            }
            activity.refreshBuildingList()
            activity.viewModel.onBuildingsLoaded()
        }
    }
}
