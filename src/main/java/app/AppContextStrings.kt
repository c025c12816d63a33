/*
 * Prints the application context from ReportedByUserParams.instance(), then uses that context to
 * format the string resource with the given arguments.
 */
package app

import androidx.annotation.StringRes
import o.ReportedByUserParams
import o.getString

fun formatWithAppContext(@StringRes resId: Int, vararg formatArgs: Any): String {
    println("getAppContext()=${ReportedByUserParams.instance().applicationContext}")
    return getString(ReportedByUserParams.instance().applicationContext, resId, *formatArgs)
}
