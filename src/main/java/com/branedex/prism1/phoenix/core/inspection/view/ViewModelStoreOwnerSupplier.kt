/*
 * Casts whatever the wrapped supplier returns to a ViewModelStoreOwner, and throws
 * ClassCastException when it is not one.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val supplier: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return supplier() as ViewModelStoreOwner
    }
}
