/*
 * Adapts a ComponentActivity into a no-argument function: every invoke returns that activity's
 * viewModelStore via provideViewModelStore.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivity29(private val compat: ComponentActivity) : Function0<ViewModelStore> {
    fun provideViewModelStore(): ViewModelStore {
        return compat.viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return provideViewModelStore()
    }
}
