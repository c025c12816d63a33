/*
 * Supplies a factory function that resolves an UpdateLaborUseCaseImpl view model through Koin for
 * a ComponentActivity; the opt-in applies to the whole file, so the internal Koin call below needs
 * no annotation of its own.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.activities
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModel

import android.content.ComponentCallbacks
import o.UpdateLaborUseCaseImpl

class AttachmentsPreviewUpdateLaborViewModelProvider(private val owner: ComponentActivity) : () -> ViewModel {
    /**
     * Each call resolves again, and the owner's ViewModelStore decides whether an existing
     * instance is returned.
     */
    override operator fun invoke(): ViewModel = createViewModel()

    // Resolves the view model from the owner's store, creation extras and scope.
    fun createViewModel(): ViewModel {
        val viewModelStore = owner.viewModelStore
        val extras = owner.defaultViewModelCreationExtras
        // The cast always holds, because ComponentActivity implements ComponentCallbacks.
        val scope = (owner as ComponentCallbacks).getKoinScope()
        // Key, qualifier and parameters are left null.
        return resolveViewModel(
            UpdateLaborUseCaseImpl::class, viewModelStore, null, extras, null, scope, null
        )
    }
}
