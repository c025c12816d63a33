package app

import androidx.annotation.StringRes

/**
 * Resolves the string through the application context, not a caller's context.
 */
fun formatWithAppContext(@StringRes resId: Int, vararg formatArgs: Any): String {
    println("getAppContext()=${ReportedByUserParams.instance().applicationContext}")
    return CountWorkOrdersUseCaseImpl.getFormattedString(ReportedByUserParams.instance().applicationContext, resId, formatArgs)
}
