/*
 * Supplies a CountWorkOrdersUseCase on demand by passing the held ComponentCallbacks to
 * setOperator.aNe_ and asking the result for an instance of that class, with null for both
 * remaining arguments.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import o.CountWorkOrdersUseCase
import o.getFileOffset
import o.setOperator

class `EmailLoginFragment$13`(private val callbacks: ComponentCallbacks) : () -> CountWorkOrdersUseCase {
    private val qualifier: getFileOffset? = null
    private val parametersProducer: (() -> Any?)? = null

    override fun invoke(): CountWorkOrdersUseCase {
        return setOperator.aNe_(callbacks)
            .RemoteActionCompatParcelizer(CountWorkOrdersUseCase::class, null, null)
    }
}
