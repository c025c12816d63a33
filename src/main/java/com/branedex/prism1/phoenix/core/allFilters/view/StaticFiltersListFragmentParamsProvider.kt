package com.branedex.prism1.phoenix.core.allFilters.view

import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0

import o.BuildingObjectParams
import common.ComponentScopes
import common.LookupQualifier

class StaticFiltersListFragmentParamsProvider(private val callbacks: ComponentCallbacks) : Function0<Any> {
    private val qualifier: LookupQualifier? = null
    private val parameters: Function0<*>? = null

    /**
     * Looks up BuildingObjectParams in the scope of the given callbacks on every call; nothing is
     * cached.
     */
    override fun invoke() = ComponentScopes.scopeOf(callbacks).resolve(BuildingObjectParams::class, null, null)
}
