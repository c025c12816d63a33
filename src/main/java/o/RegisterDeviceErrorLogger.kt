/*
 * Logs a throwable's stack trace under DeviceRegistrar.logTag(); a null throwable appears as
 * "null".
 */
package o

import app.AppLogger

internal object RegisterDeviceErrorLogger : (Throwable?) -> Unit {

  override fun invoke(throwable: Throwable?) {
    AppLogger.log("Error in register device : ${throwable?.stackTraceToString()}", DeviceRegistrar.logTag())
  }
}
