/*
 * Calls HomeActivity.onRestartRequested only when the flag is true; null throws.
 */
package com.branedex.prism1.phoenix.core.view.activities

class HomeActivityLambda23(private val activity: HomeActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (p1!!) {
            activity.onRestartRequested()
        }
    }
}
