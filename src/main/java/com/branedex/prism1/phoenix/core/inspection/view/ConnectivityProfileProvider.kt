/*
 * Fetches a ConnectivityProfile from the component's Koin scope each time it is invoked, with no
 * qualifier and the optional parameters supplier.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.common.ConnectivityProfile

internal class ConnectivityProfileProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: (() -> ParametersHolder)?
) : () -> ConnectivityProfile {

    /**
     * Opt-in is required because this get overload carries Koin's internal-API marker.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ConnectivityProfile =
        callbacks.getKoinScope().get(ConnectivityProfile::class, null, parameters)
}
