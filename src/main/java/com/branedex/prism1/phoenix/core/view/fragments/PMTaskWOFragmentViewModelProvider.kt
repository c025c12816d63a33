/*
 * Builds the AddMarkupLocationUseCase view model on demand: the owner producer supplies the
 * ViewModelStore, and creation extras come from that owner or else the fragment. The store and
 * extras are passed to setDefault.MediaBrowserCompatCustomActionResultReceiver along with
 * setOperator.aNe_ applied to the fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import o.AddMarkupLocationUseCase
import o.getFileOffset
import o.setDefault
import o.setOperator

internal class PMTaskWOFragmentViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<AddMarkupLocationUseCase> {
    private val qualifier: getFileOffset? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> Any?)? = null

    override operator fun invoke(): AddMarkupLocationUseCase {
        // The owner is produced anew at each call, so the store comes from whichever owner the
        // producer returns at that moment.
        val owner = ownerProducer.invoke()
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's extras when the owner provides none
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val vm =
            setDefault.MediaBrowserCompatCustomActionResultReceiver(AddMarkupLocationUseCase::class,
                viewModelStore,
                null,
                extras,
                null,
                setOperator.aNe_(fragment),
                null)
        return vm
    }
}
