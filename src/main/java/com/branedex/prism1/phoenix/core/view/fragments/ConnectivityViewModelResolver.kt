/*
 * Supplies a ConnectivityViewModel on demand by passing the held ComponentCallbacks to
 * setOperator.aNe_ and asking the result for an instance of that class, with null for both
 * remaining arguments.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import o.ConnectivityViewModel
import o.getFileOffset
import o.setOperator

class `EmailLoginFragment$14`(private val callbacks: ComponentCallbacks) : () -> ConnectivityViewModel {
    private val qualifier: getFileOffset? = null
    private val parametersProducer: (() -> Any?)? = null

    override fun invoke(): ConnectivityViewModel {
        return setOperator.aNe_(callbacks)
            .RemoteActionCompatParcelizer(ConnectivityViewModel::class, null, null)
    }
}
