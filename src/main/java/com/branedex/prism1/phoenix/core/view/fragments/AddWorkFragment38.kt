/*
 * Lazily supplies an AddLaborUserCaseImpl ViewModel resolved through Koin for a fragment. invoke
 * hands off to createViewModel, which asks creator for the ViewModelStoreOwner and uses that
 * owner's store. It takes creation extras from the owner when it has a default factory, otherwise
 * from the fragment, then resolves against the fragment's Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.Lambda
import o.AddLaborUserCaseImpl
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AddWorkFragment38(
    private val companionRef: Fragment,
    private val creator: Function0<*>,
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    private var qualifier: Qualifier? = null
    private var extrasProducer: Function0<*>? = null
    private var parametersProducer: Function0<*>? = null

    override fun invoke(): ViewModel = createViewModel()

    @OptIn(KoinInternalApi::class)
    fun createViewModel(): ViewModel {
        val fragment = companionRef
        // The cast throws ClassCastException when creator returns something that is not a
        // ViewModelStoreOwner. The store it yields is where the resolved instance is kept and
        // shared.
        val owner = creator.invoke() as ViewModelStoreOwner
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val hasDefaultFactory = owner is HasDefaultViewModelProviderFactory
        var extras: CreationExtras? = null
        val factoryOwner: HasDefaultViewModelProviderFactory? = if (hasDefaultFactory) owner as HasDefaultViewModelProviderFactory else null
        if (factoryOwner != null) {
            extras = factoryOwner.defaultViewModelCreationExtras
        }
        // Owners without a default factory fall back to the fragment's extras, so extras always
        // has a value by the resolve call.
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
        }
        val scope: Scope = fragment.getKoinScope()
        // Key, qualifier and parameters are passed as null, so Koin uses its default lookup for
        // the class.
        return resolveViewModel(AddLaborUserCaseImpl::class,
                viewModelStore, null, extras, null, scope, null)
    }
}
