/*
 * Forwards the space-list use case's result callback to the owning HomeActivity.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.GetSpaceListUseCase

class HomeActivitySpaceListCallback internal constructor(private val activity: HomeActivity) : GetSpaceListUseCase.Callback {
    override fun onResult() {
        // onResult takes no arguments, so the activity gets only the signal and no data.
        this.activity.onSpaceListResult()
    }
}
