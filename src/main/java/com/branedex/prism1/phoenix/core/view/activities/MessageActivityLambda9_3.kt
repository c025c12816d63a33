/*
 * Moves the counter back one page, never going below 1, and publishes the new number through the
 * counter's page state.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.PageCounter
import o.PageNumber

internal class MessageActivityLambda9_3(private val activity: MessageActivity) : () -> Unit {
    override fun invoke() {
        val counter: PageCounter = activity.pageCounter

        var current = counter.current
        // Current 3 becomes 2, while current 1 is left unchanged and nothing is published.
        if (current > 1) {
            current = current - 1
            counter.current = current
            counter.pageState.value = PageNumber(counter.current)
        }
    }
}
