/*
 * Supplies the activity's default ViewModelProvider.Factory through a no-argument function, so a
 * caller can put off reading the factory until it invokes the function.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ListsActivityFactoryLambda(private val compat: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = providerFactory()

    /**
     * The property is read on each call and nothing is cached here.
     */
    fun providerFactory(): ViewModelProvider.Factory = compat.defaultViewModelProviderFactory
}
