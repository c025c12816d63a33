/*
 * Resolves a ScopedDependency from the scope that ScopeLookup finds for the given callbacks,
 * passing no qualifier and the caller's optional parameters.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks

import common.InjectionQualifier
import common.ScopeLookup
import common.ScopedDependency

class HomeActivityLambda22(
    private val callbacks: ComponentCallbacks,
    private val parameters: (() -> Any?)?,
) : () -> Any? {
    private val qualifier: InjectionQualifier? = null

    override fun invoke(): Any? {
        return ScopeLookup.scopeOf(callbacks).getInstance(ScopedDependency::class, qualifier, parameters)
    }
}
