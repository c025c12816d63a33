/*
 * Turns off the platform's automatic force-dark for a single view.
 */
package app

import android.view.View

object ForceDarkHelper {
    fun disallowForceDark(view: View) {
        view.isForceDarkAllowed = false
    }
}
