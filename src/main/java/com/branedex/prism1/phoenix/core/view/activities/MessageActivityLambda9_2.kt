package com.branedex.prism1.phoenix.core.view.activities

import o.PageCounter
import o.PageNumber

internal class MessageActivityLambda9_2(private val activity: MessageActivity) : () -> Unit {
    override fun invoke() {
        val next: PageCounter = activity.pageCounter
        val c = next.current
        // Advances only while below total, so current never exceeds total and the state mirrors
        // it.
        if (c < next.total) {
            val newC = c + 1
            next.current = newC
            next.pageState.value = PageNumber(next.current)
        }
    }
}
