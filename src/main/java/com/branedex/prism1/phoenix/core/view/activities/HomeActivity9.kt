/*
 * Forwards each cached-image value, including null, to updateCachedImageSet, with no check first.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal class HomeActivity9(private val activity: HomeActivity) : Function1<Int?, Unit> {
    fun onCachedImageSet(cachedImageSet: Int?) {
        activity.updateCachedImageSet(cachedImageSet)
    }

    override fun invoke(value: Int?) {
        onCachedImageSet(value)
    }
}
