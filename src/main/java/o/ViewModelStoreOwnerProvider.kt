package o

import androidx.lifecycle.ViewModelStoreOwner

/** The owner whose store a screen's lazily resolved view model lives in, looked up when asked. */
typealias ViewModelStoreOwnerProvider = () -> ViewModelStoreOwner
