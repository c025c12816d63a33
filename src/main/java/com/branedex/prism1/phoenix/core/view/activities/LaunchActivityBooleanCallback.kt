/*
 * Ignores the Boolean it receives and launches a coroutine in the activity view model's scope that
 * calls emitRefresh.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchActivityBooleanCallback(private val activity: LaunchActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.emitRefresh()
        }
    }
}
