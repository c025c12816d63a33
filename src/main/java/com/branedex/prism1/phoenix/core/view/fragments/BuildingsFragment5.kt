/*
 * Resolves a BuildingsViewModel through Koin into the ViewModelStore of whatever owner the
 * injected lambda returns. Creation extras come from that owner when it is a ComponentActivity,
 * otherwise from the fragment. The fragment's Koin scope supplies the view model's dependencies.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import o.BuildingsViewModel
import androidx.fragment.app.Fragment

class BuildingsFragment5(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> ViewModel {

    override fun invoke(): ViewModel = createViewModel()

    fun createViewModel(): ViewModel {
        val companion = fragment
        // The owner lambda runs on each invocation, so every call reads the store owner current at
        // that moment.
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        val isExtrasProvider = storeOwner is ComponentActivity
        var extras: ComponentActivity? = null
        if (isExtrasProvider) {
            extras = storeOwner as ComponentActivity?
        }
        var extras2 = if (extras != null) {
            extras.defaultViewModelCreationExtras
        } else {
            null
        }
        // Owners that are not a ComponentActivity fall back to the fragment's own default extras.
        if (extras2 == null) {
            extras2 = companion.defaultViewModelCreationExtras
        }
        val table = companion.getKoinScope()
        return resolveViewModel(
            BuildingsViewModel::class,
            viewModelStore,
            null,
            extras2,
            null,
            table,
            null
        )
    }
}
