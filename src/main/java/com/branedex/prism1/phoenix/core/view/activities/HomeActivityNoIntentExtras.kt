/*
 * Stateless (Intent) -> Unit singleton, so every use shares one instance.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent

// Leaves the intent unchanged.
internal object HomeActivityNoIntentExtras : (Intent) -> Unit {
    override fun invoke(`intent`: Intent) {
    }
}
