/*
 * Builds the PageCounter view model on demand by passing Koin the activity's view model store, its
 * default creation extras and its Koin scope, with the key, qualifier and parameters left null.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.ComponentActivity
import o.PageCounter
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the page counter view model for the activity.
 */
class MessageActivityLambda12(
    private val owner: ComponentActivity
) : () -> PageCounter {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parameters: (() -> Any?)? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): PageCounter {
        val viewModelStore = owner.viewModelStore
        val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        val modelClass = PageCounter::class

        // Because the store belongs to the activity, later calls get back the instance already
        // held there rather than a new one.
        return resolveViewModel(
            modelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
        )
    }
}
