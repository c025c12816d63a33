/*
 * Passes each nullable Int, null included, to HomeActivity.onCountLoaded.
 */
package com.branedex.prism1.phoenix.core.view.activities

class HomeActivityLambda1(private val activity: HomeActivity) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        activity.onCountLoaded(p1)
    }
}
