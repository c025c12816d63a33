/*
 * Function object that adds a CAME_FROM_HOME boolean extra, set to true, to whatever intent it
 * receives.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent

internal object HomeActivityCameFromHomeExtra : (Intent) -> Unit {
    override fun invoke(`intent`: Intent) {
        `intent`.putExtra("CAME_FROM_HOME", true)
    }
}
