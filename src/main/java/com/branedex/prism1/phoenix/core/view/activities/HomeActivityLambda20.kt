/*
 * Colors the card's status text by the enabled flag via ViewUtils.setEnabledColor, then applies
 * the same flag through HomeActivity.setContentEnabled; null throws.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.widget.TextView

import common.ViewUtils

class HomeActivityLambda20(private val activity: HomeActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        val statusText: TextView = activity.binding.cardViewContent.statusText
        val baseContext: Context = activity.baseContext
        ViewUtils.setEnabledColor(statusText, baseContext, p1!!)

        activity.setContentEnabled(p1)
    }
}
