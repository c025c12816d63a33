/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package com.branedex.prism1.phoenix.core.inspection.view

internal class UnitAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
