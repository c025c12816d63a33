/*
 * Resolves GetContentUseCase through Koin as a view model, held in the store of whatever owner the
 * lambda returns at call time. It uses the fragment's default creation extras and Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import o.GetContentUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@Suppress("UNCHECKED_CAST")
class GetContentProvider(private val fragment: Fragment, private val owner: () -> ViewModelStoreOwner
) : Function0<GetContentUseCase> {
    override fun invoke(): GetContentUseCase {
        return resolveViewModel(
            vmClass = GetContentUseCase::class,
            viewModelStore = owner().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
        )
    }
}
