package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import o.ConnectivityProfile
import o.getFileOffset
import o.setOperator

/**
 * Resolves a ConnectivityProfile from the given callbacks on every call, with no qualifier;
 * nothing is cached.
 */
internal class PMTaskWOFragmentConnectivityProvider(private val callbacks: ComponentCallbacks, private val parameters: (() -> Any?)?) : Function0<ConnectivityProfile> {
    private val qualifier: getFileOffset? = null

    override operator fun invoke(): ConnectivityProfile {
        return setOperator.aNe_(callbacks).RemoteActionCompatParcelizer(ConnectivityProfile::class, null, parameters)
    }
}
