/*
 * Passes the flag to HomeActivity.setProgressVisible; a null value throws at the non-null
 * assertion.
 */
package com.branedex.prism1.phoenix.core.view.activities

class HomeActivityLambda17(private val activity: HomeActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        activity.setProgressVisible(p1!!)
    }
}
