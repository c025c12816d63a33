/*
 * Supplies the activity's default CreationExtras, read on each invoke so the current extras are
 * returned.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivityLambda26(private val compat: ComponentActivity) : () -> CreationExtras {

    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        return compat.defaultViewModelCreationExtras
    }
}
