/*
 * On a non-negative building count, shows a label-and-count summary item when both the view model
 * and BuildingCountSetting allow it, and clears the building-loading flag in AppState.
 */
package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.prism1.phoenix.core.R

import common.AppLogger
import common.AppState
import common.BuildingCountSetting
import common.BuildingListItems
import common.ResourceStrings

class HomeActivityLambda14(private val activity: HomeActivity) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        AppLogger.instance.log("loadedBuildingCount.observe=$p1")
        if (p1 != null) {
            val buildingCount = p1
            // Null or negative counts change nothing, so the loading flag stays set.
            if (buildingCount >= 0) {
                if (activity.viewModel.showBuildingCount().currentValue() == true) {
                    if (BuildingCountSetting.isEnabled()) {
                        // Summary item: "<building label>: " and "<count> <buildings>"
                        val nameText = ResourceStrings.get(R.string.building_label)
                        val nameTitle = "$nameText: "
                        val buildingSizeText = ResourceStrings.get(R.string.buildings)
                        // For a count of 5 this gives "5 " followed by the buildings string.
                        val buildingSizeTitle = "$buildingCount $buildingSizeText"
                        activity.showBuildingSummary(
                            BuildingListItems.create(nameTitle, buildingSizeTitle)
                        )
                    }
                }
                // Sits outside the display checks, so loading ends even when no summary is shown.
                AppState.setBuildingsLoading(false)
            }
        }
    }
}
