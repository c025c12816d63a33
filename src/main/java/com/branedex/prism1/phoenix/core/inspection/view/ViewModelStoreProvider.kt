/*
 * Returns the view-model store of the owner the provider gives, asking the provider again on each
 * call.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.lifecycle.ViewModelStore
import o.ViewModelStoreOwnerProvider

class ViewModelStoreProvider(
    private val ownerProvider: ViewModelStoreOwnerProvider
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProvider() .viewModelStore
    }
}
