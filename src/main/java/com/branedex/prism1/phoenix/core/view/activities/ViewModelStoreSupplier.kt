/*
 * Supplies the activity's ViewModelStore on demand, reading the property at each invocation.
 */
package com.branedex.prism1.phoenix.core.view.activities
import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val compat: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return compat.viewModelStore
    }
}
