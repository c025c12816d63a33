/*
 * Behaves exactly like HomeActivityCameFromHomeExtra: it sets the CAME_FROM_HOME extra to true on
 * the given intent.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent

internal object HomeActivityCameFromHomeExtraAlt : (Intent) -> Unit {
    override fun invoke(`intent`: Intent) {
        `intent`.putExtra("CAME_FROM_HOME", true)
    }
}
