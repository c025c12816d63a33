package com.branedex.prism1.phoenix.core.view.activities

import common.AppLogger

class HomeActivityLambda11(private val activity: HomeActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        AppLogger.instance.log("errorMessage_observe=$p1")
        // Null throws here; an empty message shows no error.
        if (p1!!.isNotEmpty()) {
            activity.showErrorMessage(p1)
        }
    }
}
