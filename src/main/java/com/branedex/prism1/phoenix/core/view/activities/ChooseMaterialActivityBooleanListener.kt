/*
 * Forwards the value to onFlagChanged; a null value throws NullPointerException instead.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal class ChooseMaterialActivityBooleanListener(private val activity: ChooseMaterialActivity) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        activity.onFlagChanged(value!!)
    }
}
