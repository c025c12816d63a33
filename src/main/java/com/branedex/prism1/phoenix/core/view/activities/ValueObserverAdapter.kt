package com.branedex.prism1.phoenix.core.view.activities

import shared.ValueObserver

// Adapts a Kotlin function to the ValueObserver interface; equality follows the wrapped function.
internal data class ValueObserverAdapter(
    private val callback: (Any?) -> Unit
) : ValueObserver {
    /**
     * Every value, including null, goes straight to the callback.
     */
    override fun onValue(value: Any?) {
        callback(value)
    }
}
