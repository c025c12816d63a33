/*
 * Lazily supplies a SaveMaterialTemplateUseCase ViewModel resolved through Koin for a fragment.
 * invoke calls createViewModel, which takes the ViewModelStoreOwner from creator and uses its
 * store. Creation extras come from the owner only when it is a ComponentActivity, otherwise from
 * the fragment, and resolution runs against the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.Fragment
import o.SaveMaterialTemplateUseCase
import o.ensureSymbolTable

class AddWorkFragment40(
    private val companionRef: Fragment,
    private val creator: Function0<*>,
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    private var qualifier: Qualifier? = null
    private var callbackOne: Function0<*>? = null
    private var callbackTwo: Function0<*>? = null

    override fun invoke(): ViewModel = createViewModel()

    fun createViewModel(): ViewModel {
        val companion = companionRef
        val owner = creator.invoke() as ViewModelStoreOwner
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Only ComponentActivity owners supply extras here. Any other owner, such as a parent
        // Fragment, falls back to this fragment's extras.
        val isActivity = owner is ComponentActivity
        var extras: CreationExtras? = null
        val compat: ComponentActivity? = if (isActivity) owner as ComponentActivity else null
        if (compat != null) {
            extras = compat.defaultViewModelCreationExtras
        }
        if (extras == null) {
            extras = companion.defaultViewModelCreationExtras
        }
        // The fragment is cast to ComponentCallbacks to reach Koin's getKoinScope extension, and
        // the result is typed as ensureSymbolTable.
        val scope: ensureSymbolTable = (companion as ComponentCallbacks).getKoinScope()
        // Key, qualifier and parameters are passed as null, so Koin's default lookup for the class
        // is used.
        return resolveViewModel(SaveMaterialTemplateUseCase::class,
                viewModelStore, null, extras, null, scope, null)
    }
}
