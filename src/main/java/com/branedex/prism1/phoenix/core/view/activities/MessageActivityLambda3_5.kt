/*
 * Finishes the activity; MessageActivityLambda3 uses it as the positive action.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal class MessageActivityLambda3_5(private val activity: MessageActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
