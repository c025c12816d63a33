/*
 * Copies the resetPasswordCode entry of a work order's data map, when present, into an Intent as
 * an extra under the same name.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent

import shared.WorkOrderPayload

internal class BaseActivityResetPasswordExtra(
    private val workOrder: WorkOrderPayload
) : (Intent) -> Unit {

    override fun invoke(p1: Intent) {

        putResetPasswordExtra(p1)
    }

    private fun putResetPasswordExtra(intent: Intent) {

        // A null data map or a missing key leaves the intent unchanged.
        workOrder.data?.get("resetPasswordCode")?.let {
            intent.putExtra("resetPasswordCode", it)
        }
    }

}
