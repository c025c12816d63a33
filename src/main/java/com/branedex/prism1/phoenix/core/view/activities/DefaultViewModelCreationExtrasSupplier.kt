/*
 * Supplies the activity's default creation extras on demand, reading the property afresh at each
 * invocation.
 */
package com.branedex.prism1.phoenix.core.view.activities
import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtrasSupplier(private val compat: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return compat.defaultViewModelCreationExtras
    }
}
