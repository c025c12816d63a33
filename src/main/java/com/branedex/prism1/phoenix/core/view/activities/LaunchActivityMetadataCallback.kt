/*
 * On non-null LogMetadata, launches a coroutine in the view model's scope, running in the view
 * model's context, that passes the metadata to clearLogFiles; null does nothing.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.interfaces.LogMetadata
import kotlinx.coroutines.launch

internal class LaunchActivityMetadataCallback(private val activity: LaunchActivity) : (LogMetadata?) -> Unit {
    override fun invoke(metadata: LogMetadata?) {
        if (metadata != null) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch(viewModel.context) {
                viewModel.clearLogFiles(metadata)
            }
        }
    }
}
