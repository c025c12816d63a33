/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * view-model creation extras, reading them again on every call.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ListsActivityCreationExtrasLambda(private val compat: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = creationExtras()

    fun creationExtras(): CreationExtras = compat.defaultViewModelCreationExtras

}
