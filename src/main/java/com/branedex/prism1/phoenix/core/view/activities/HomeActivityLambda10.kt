/*
 * Passes each nullable Int, null included, to HomeActivity.onCountUpdated.
 */
package com.branedex.prism1.phoenix.core.view.activities

class HomeActivityLambda10(private val activity: HomeActivity) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        activity.onCountUpdated(p1)
    }
}
