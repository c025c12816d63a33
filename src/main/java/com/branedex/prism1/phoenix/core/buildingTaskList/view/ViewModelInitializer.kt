/*
 * A zero-argument function that passes the stored callbacks to setOperator.aNe_ and returns what
 * its RemoteActionCompatParcelizer gives for the ResourceTypeScope class and two null arguments.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

import o.ResourceTypeScope
import o.setOperator

class ViewModelInitializer(private val callbacks: ComponentCallbacks) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return setOperator.aNe_(this.callbacks)
            .RemoteActionCompatParcelizer(Reflection.getOrCreateKotlinClass(ResourceTypeScope::class.java), null, null)
    }
}
