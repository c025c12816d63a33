/*
 * Resolves a ConnectivityProfile from the Koin scope of the given component at each invocation,
 * forwarding the optional parameter definition.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import o.ConnectivityProfile
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class PMTaskWOFragmentConnectivityProvider(private val callbacks: ComponentCallbacks, private val parameters: ParametersDefinition?) : Function0<ConnectivityProfile> {
    private val qualifier: Qualifier? = null

    override operator fun invoke(): ConnectivityProfile {
        // With a null qualifier, the unqualified ConnectivityProfile definition is resolved.
        return callbacks.getKoinScope().get(ConnectivityProfile::class, null, parameters)
    }
}
