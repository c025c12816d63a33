/*
 * Passes an end-of-call value, possibly null, to handleEndOfCall only when the object that
 * ClearLogContentUseCase.dispatch returns reports false from write().
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.isDownloading
import o.ClearLogContentUseCase

internal class HomeActivity6(private val activity: HomeActivity) : Function1<Int?, Unit> {
    fun onEndOfCall(endOfCall: Int?) {
        val args = arrayOfNulls<Any>(1)
        if ((ClearLogContentUseCase.dispatch(
                args, 25421248, -25421248,
                System.identityHashCode(HomeActivity.viewModelOf(activity).also { args[0] = it })
            ) as isDownloading).write() == false
        ) {
            activity.handleEndOfCall(endOfCall)
        }
    }

    override fun invoke(value: Int?) {
        onEndOfCall(value)
    }
}
