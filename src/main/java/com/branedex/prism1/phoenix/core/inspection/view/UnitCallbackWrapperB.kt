package com.branedex.prism1.phoenix.core.inspection.view

/**
 * Forwards calls to the wrapped callback.
 */
internal class UnitCallbackWrapperB(private val callback: () -> Unit) : () -> Unit {
    /**
     * Equality is by identity, so two wrappers of one callback are not equal.
     */
    override fun invoke() = callback()
}
