/*
 * Logs the throwable's stack trace under DeviceRegistrar.logTag(); a null throwable prints as
 * "null".
 */
package o

import app.AppLogger

internal object RegisterErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        AppLogger.log("Error in register device : ${throwable?.stackTraceToString()}", DeviceRegistrar.logTag())
    }
}
