/*
 * Forwards each call to the wrapped action, adding nothing of its own.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal class MessageActivityLambda5(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
