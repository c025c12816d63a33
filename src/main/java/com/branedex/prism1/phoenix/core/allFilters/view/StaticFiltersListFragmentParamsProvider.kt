/*
 * Looks up BuildingObjectParams in the Koin scope of the given component each time it is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.branedex.prism1.phoenix.core.allFilters.view

import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0

import com.branedex.kmm.common.params.scope.BuildingObjectParams
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

class StaticFiltersListFragmentParamsProvider(private val callbacks: ComponentCallbacks) : Function0<Any> {
    private val qualifier: Qualifier? = null
    private val parameters: Function0<*>? = null

    /**
     * Null is passed for both qualifier and parameters, so the scope's unqualified
     * BuildingObjectParams definition is returned.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(BuildingObjectParams::class, null, null)
}
