/*
 * Supplies the activity's default ViewModelProvider.Factory, read fresh on each invoke rather than
 * captured at construction.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivityLambda21(private val compat: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = compat.defaultViewModelProviderFactory
}
