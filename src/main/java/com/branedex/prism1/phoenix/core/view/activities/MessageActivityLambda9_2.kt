/*
 * Moves the counter forward one page, stopping at total, and publishes the new number through the
 * counter's page state.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.PageCounter
import o.PageNumber

internal class MessageActivityLambda9_2(private val activity: MessageActivity) : () -> Unit {
    override fun invoke() {
        val counter: PageCounter = activity.pageCounter
        val current = counter.current
        // With current 4 and total 5 the counter becomes 5; at 5 nothing changes.
        if (current < counter.total) {
            val newCurrent = current + 1
            counter.current = newCurrent
            // The state is set after current, so both always hold the same number.
            counter.pageState.value = PageNumber(counter.current)
        }
    }
}
