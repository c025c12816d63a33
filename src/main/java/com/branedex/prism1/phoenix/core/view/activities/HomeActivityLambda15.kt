/*
 * True shows the card loader and sets the status text from visibleOrGone(false); false hides the
 * loader and uses visibleOrGone(true).
 */
package com.branedex.prism1.phoenix.core.view.activities

import common.ViewUtils

class HomeActivityLambda15(private val activity: HomeActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        activity.binding.cardViewContent.statusText.visibility = ViewUtils.visibleOrGone(!p1!!)
        if (p1) {
            activity.binding.cardViewContent.loader.show(0)
        } else {
            activity.binding.cardViewContent.loader.hide(0)
        }
    }
}
