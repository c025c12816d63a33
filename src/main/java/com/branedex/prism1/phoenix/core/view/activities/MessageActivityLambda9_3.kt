package com.branedex.prism1.phoenix.core.view.activities

import o.PageCounter
import o.PageNumber

internal class MessageActivityLambda9_3(private val activity: MessageActivity) : () -> Unit {
    override fun invoke() {
        val next: PageCounter = activity.pageCounter

        var c = next.current
        // Steps back only while above 1, so the page never drops below 1.
        if (c > 1) {
            c = c - 1
            next.current = c
            next.pageState.value = PageNumber(next.current)
        }
    }
}
