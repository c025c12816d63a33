/*
 * Sets the info banner's visibility from ViewUtils.visibleOrGone(false) on every emission,
 * whatever the value.
 */
package com.branedex.prism1.phoenix.core.view.activities

import common.ViewUtils

class HomeActivityLambda24(private val activity: HomeActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        activity.binding.infoBanner.visibility = ViewUtils.visibleOrGone(false)
    }
}
