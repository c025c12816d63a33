package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.OnBackPressedCallback

/**
 * Once registered, this consumes back presses so the default back action never runs.
 */
internal object LoginMainActivityInvokerCallback : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // Back presses are consumed without any action.
    }
}
