package com.branedex.prism1.phoenix.core.view.activities

import common.BaseComponentActivity
import common.ModelProvider

/**
 * Supplies the activity's default view model factory, read on each call.
 */
class HomeActivityLambda21(private val compat: BaseComponentActivity) : () -> ModelProvider.Factory {
    override fun invoke(): ModelProvider.Factory = compat.defaultViewModelProviderFactory
}
