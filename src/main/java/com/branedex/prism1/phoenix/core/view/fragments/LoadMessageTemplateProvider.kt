/*
 * Resolves LoadMessageTemplateUseCase through Koin as a view model that lives in the view model
 * store of a caller-chosen owner.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import o.LoadMessageTemplateUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@Suppress("UNCHECKED_CAST")
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class LoadMessageTemplateProvider(private val fragment: Fragment, private val owner: () -> ViewModelStoreOwner
) : Function0<LoadMessageTemplateUseCase> {
    override fun invoke(): LoadMessageTemplateUseCase {
        // The owner lambda is evaluated on every call, so the store is picked then. Extras and
        // scope come from the fragment, which must therefore be usable at that moment.
        return resolveViewModel(
            vmClass = LoadMessageTemplateUseCase::class,
            viewModelStore = owner().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
        )
    }
}
