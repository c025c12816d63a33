/*
 * Logs each error message and, when it is non-empty, passes it to HomeActivity.showErrorMessage; a
 * null value throws after logging.
 */
package com.branedex.prism1.phoenix.core.view.activities

import app.AppLogger

class HomeActivityLambda11(private val activity: HomeActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        AppLogger.info("errorMessage_observe=$p1")
        if (p1!!.isNotEmpty()) {
            activity.showErrorMessage(p1)
        }
    }
}
