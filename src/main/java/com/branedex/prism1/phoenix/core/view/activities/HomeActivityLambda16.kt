/*
 * Hands non-null log metadata to HomeActivity.onLogMetadata and drops null values with no other
 * effect.
 */
package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.kmm.core.interfaces.LogMetadata

class HomeActivityLambda16(private val activity: HomeActivity) : (LogMetadata?) -> Unit {
    override fun invoke(p1: LogMetadata?) {
        if (p1 != null) {
            activity.onLogMetadata(p1)
        }
    }
}
