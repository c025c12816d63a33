/*
 * A suspend block that ignores its coroutine scope and calls ChooseMaterialFragment.handleLaunch
 * for the captured fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlinx.coroutines.CoroutineScope

internal class ChooseMaterialFragmentLambda43(private val `this$0`: ChooseMaterialFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ChooseMaterialFragment.handleLaunch(`this$0`)
    }
}
