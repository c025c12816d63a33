/*
 * Resolves an AddMarkupLocationUseCase view model through Koin, taking the ViewModelStore from
 * whatever owner the supplied function returns instead of from the fragment. Creation extras come
 * from that owner when it is a ComponentActivity and from the fragment otherwise. The Koin scope
 * always comes from the fragment, and no key, qualifier or parameters are passed.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Reflection

import o.AddMarkupLocationUseCase
import androidx.fragment.app.Fragment

/**
 * Resolves view model with activity context rather than fragment
 */
class ViewModelProvider(
    private val companion: Fragment, private val function: () -> Any?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val companion1 = companion
        // Throws ClassCastException if the function returns something that is not a
        // ViewModelStoreOwner. ActivityFactoryProvider returns a FragmentActivity, which is one,
        // and is also a ComponentActivity, so its extras are used.
        val companionio_realm_kotlin_fields = (function.invoke() as ViewModelStoreOwner)
        val store = companionio_realm_kotlin_fields.viewModelStore
        val hasExtras = companionio_realm_kotlin_fields is ComponentActivity
        val extras = if (hasExtras) (companionio_realm_kotlin_fields as ComponentActivity).defaultViewModelCreationExtras else null
        val defaultViewModelCreationExtras = extras ?: companion1.defaultViewModelCreationExtras
        return resolveViewModel(
            Reflection.getOrCreateKotlinClass(AddMarkupLocationUseCase::class.java),
            store,
            null,
            defaultViewModelCreationExtras,
            null,
            (companion1 as ComponentCallbacks).getKoinScope(),
            null
        )
    }
}
