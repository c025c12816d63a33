/*
 * Supplies an AddWorkDependency on demand. invoke passes the stored ComponentCallbacks to
 * setOperator.aNe_, calls RemoteActionCompatParcelizer on the result with the AddWorkDependency
 * class and two nulls, and returns whatever that yields.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o.AddWorkDependency
import o.getFileOffset
import o.setOperator

class AddWorkFragment39(
    private val callbacks: ComponentCallbacks,
) : Lambda<Any?>(0), Function0<Any?> {
    private var fileOffset: getFileOffset? = null
    private var callbackOne: Function0<*>? = null

    override fun invoke(): Any? {
        return setOperator.aNe_(callbacks)
                .RemoteActionCompatParcelizer(AddWorkDependency::class, null,
                null)
    }
}
