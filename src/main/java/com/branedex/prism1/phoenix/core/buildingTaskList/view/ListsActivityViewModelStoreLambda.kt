/*
 * Exposes the activity's ViewModelStore through a no-argument function, reading the property on
 * each call so it returns the store the activity holds at that moment.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ListsActivityViewModelStoreLambda(private val compat: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = viewModelStore()

    fun viewModelStore(): ViewModelStore = compat.viewModelStore
}
