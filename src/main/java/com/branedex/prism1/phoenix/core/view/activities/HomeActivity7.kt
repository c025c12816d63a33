/*
 * Forwards a cached-image value, possibly null, to handleCachedImageSet only when the view model's
 * blockingState().write() returns false.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal class HomeActivity7(private val activity: HomeActivity) : Function1<Int?, Unit> {
    fun onCachedImageSet(cachedImageSet: Int?) {
        if (HomeActivity.viewModelOf(activity).blockingState().write() == false) {
            activity.handleCachedImageSet(cachedImageSet)
        }
    }

    override fun invoke(value: Int?) {
        onCachedImageSet(value)
    }
}
