package com.branedex.prism1.phoenix.core.view.activities

/**
 * Forwards each changed count to the activity, null included.
 */
class HomeActivityLambda2(private val activity: HomeActivity) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        activity.onCountChanged(p1)
    }
}
