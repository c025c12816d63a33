/*
 * Passes the captured text to the LaborListUseCase returned by ChooseMaterialFragment.dispatch as
 * its search text. The cast throws ClassCastException if dispatch returns another type.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.Lambda
import o.LaborListUseCase

internal class ChooseMaterialFragmentLambda3(
    private val `this$0`: ChooseMaterialFragment,
    private val `$text`: CharSequence?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        (ChooseMaterialFragment.dispatch(arrayOf<Any?>(`this$0`), 464504497, -464504491, System.currentTimeMillis().toInt()) as LaborListUseCase)
            .setSearchText(`$text`.toString())
    }
}
