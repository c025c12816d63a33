/*
 * Shows the total-charges box only for a positive amount and formats that amount into its label.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.view.View

import com.branedex.prism1.phoenix.core.R

import common.ViewUtils

class HomeActivityLambda12(private val activity: HomeActivity) : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        val container: View = activity.binding.totalCharges.container
        container.visibility = ViewUtils.visibleOrGone(p1!! > 0L)
        // Runs for every value, so 0 hides the box yet still writes 0 into its label.
        activity.binding.totalCharges.label.text =
            activity.getString(R.string.total_charges, p1)
    }
}
